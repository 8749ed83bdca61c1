/*
 * Runs the launch path end to end under Robolectric. The splash screen waits for its jump button,
 * and clicking it yields an intent. HomeAct is then built from that intent and waits for its news
 * list. Nothing is asserted, so the run ends early only on an exception.
 */
package com.ixnotix.dfcj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.ixnotix.dfcj.ui.activity.SplashAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import apiserver.ApiServer;

/**
 * The start command (see README): starts the replacement server and runs the app from its launcher,
 * App then SplashAct, until HomeAct shows its news. Prints where it got and the texts on screen, and saves
 * start-screen.png in the build directory (target/, or -Dbuild.dir). Not a test: its name keeps it out
 * of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Must run before any screen is built: it points NetCenter's URLs, which the splash and
        // home screens request from, at the replacement server.
        ApiServer server = TestSupport.server();
        System.out.println("replacement server at " + server.baseUrl());
        SplashAct splash = Robolectric.buildActivity(SplashAct.class).setup().get();
        // The result of await is ignored, so if the button is still hidden after 10 s the run
        // carries on anyway.
        TestSupport.await(() -> splash.findViewById(R.id.btJump).getVisibility() == View.VISIBLE);
        System.out.println("splash: " + texts(splash.getWindow().getDecorView(), new StringBuilder()));
        splash.findViewById(R.id.btJump).performClick();
        // Robolectric records started activities without launching them, so the intent is taken
        // from the shadow and HomeAct is built by hand below.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash started " + next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HomeAct.class, next).setup().get();
        View root = home.getWindow().getDecorView();
        RecyclerView news = home.findViewById(R.id.recycleView);
        // The list counts as loaded once its adapter holds at least one row from the server,
        // waiting at most 10 s.
        TestSupport.await(() -> news.getAdapter() != null && news.getAdapter().getItemCount() > 0);
        // Windows here have no real screen, so an exact 720 by 1280 measure and layout gives the
        // view tree a phone-sized area to draw into.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        System.out.println("home screen: " + texts(root, new StringBuilder()));
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Without -Dbuild.dir this is target/start-screen.png, relative to the working directory.
        String png = System.getProperty("build.dir", "target") + "/start-screen.png";
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + png);
    }

    /**
     * Walks the tree depth first, appending each visible TextView with text as [text]. Children
     * are reached only through their parent, so a hidden view's whole subtree is skipped.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
