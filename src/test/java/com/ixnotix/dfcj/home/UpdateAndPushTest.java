/*
 * Tests the app update flow and the routing of opened push notifications. The update test raises
 * the server's app version, which is undone after the test. A download whose package info does not
 * match the installed app must be discarded with nothing installed. One whose package name and
 * signature are set to match must be handed to the package installer with the served bytes. The
 * push test feeds the receiver opened and received notification intents and checks which screen,
 * if any, each starts.
 */
package com.ixnotix.dfcj.home;

import static com.ixnotix.dfcj.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.google.gson.JsonObject;
import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.functions.homepage.activity.HomeAct;
import com.ixnotix.dfcj.functions.mine.activity.MineShoppingAct;
import com.ixnotix.dfcj.functions.mine.activity.NoticesAct;
import com.ixnotix.dfcj.functions.mine.activity.SetingsAct;
import com.ixnotix.dfcj.receiver.JPushMsgReceiver;
import com.ixnotix.dfcj.widget.DownloadManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import cn.jpush.android.api.JPushInterface;

/** Update check (same version; a newer one downloaded, installed only if signed as this app) and push routing. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndPushTest extends HomeSupport {
    /**
     * The Robolectric application, used as the context and to read activities started from it.
     */
    private final Application ctx = RuntimeEnvironment.getApplication();

    @Test
    public void sameVersionSaysSoNewerOneIsDownloadedAndInstalledOnlyIfSignedAlike() throws Exception {
        SetingsAct settings = open(SetingsAct.class, null);
        settings.findViewById(R.id.update_verison_rl).performClick();
        // With the server at the same version, the settings screen only shows a toast.
        assertTrue(await(() -> "已经是最新版本！".equals(ShadowToast.getTextOfLatestToast())));

        JsonObject app = server.db().getAsJsonObject("app");
        synchronized (server.db()) {
            app.addProperty("version", "1.1");
        }
        // Registering the undo right after raising the version lets forget() restore 1.0 whether
        // or not the rest of the test passes.
        undo.add(() -> app.addProperty("version", "1.0"));
        // The path the download is written to and, when it matches, read back from.
        File apk = new File(DownloadManager.getCacheDir() + "/download/", "dfcj.apk");

        // At start, not signed as this app (the served file is no real APK): downloaded, thrown away, nothing installed.
        shadowOf(ctx).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The permissions granted just above let the home screen's start-up update check download
        // without prompting.
        HomeAct home = open(HomeAct.class, null);
        AlertDialog offer = offer();
        assertEquals("1. 优化首页显示\n2. 修复已知问题", shadowOf(offer).getMessage().toString());
        // In this dialog the negative button starts the download.
        offer.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // The download ran: its progress dialog came up and went when the download ended.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing()));
        // The unmatched file is deleted, and no install intent is started.
        assertFalse(apk.exists());
        assertNull(shadowOf(home).getNextStartedActivity());

        // From the settings, the same package and signature as the installed app: handed to the installer.
        Signature sig = new Signature("0a1b2c3d");
        // The installed app and the archive at the download path are both given the same package
        // name and signature.
        shadowOf(ctx.getPackageManager()).getInternalMutablePackageInfo(ctx.getPackageName()).signatures = new Signature[]{sig};
        PackageInfo archive = new PackageInfo();
        archive.packageName = ctx.getPackageName();
        archive.signatures = new Signature[]{sig};
        shadowOf(ctx.getPackageManager()).setPackageArchiveInfo(apk.getAbsolutePath(), archive);
        settings.findViewById(R.id.update_verison_rl).performClick();
        offer().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Peeking waits without consuming the intent, so the next line can take it.
        assertTrue(await(() -> shadowOf(settings).peekNextStartedActivity() != null));
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file must equal, byte for byte, the one the test server serves.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/dfcj.apk")), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void openedNotificationOpensTheScreenItsTypeNames() {
        // Each row holds the push type, the expected activity, the extra key and its expected
        // value. The group_buy route carries no extra, so its empty key must read null.
        String[][] routes = {{"group_buy", MineShoppingAct.class.getName(), "", null}, {"bill", HomeAct.class.getName(), "type", "payment"},
                {"repair", NoticesAct.class.getName(), "NOTICE_TYPE", "SYSTEM_MSG"}};
        for (String[] r : routes) {
            push(JPushInterface.ACTION_NOTIFICATION_OPENED, r[0]);
            Intent opened = shadowOf(ctx).getNextStartedActivity();
            assertEquals(r[0], r[1], opened.getComponent().getClassName());
            assertEquals(r[0], r[3], opened.getStringExtra(r[2]));
        }
        // Only an opened notification routes; one merely received opens nothing.
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "bill");
        assertNull(shadowOf(ctx).getNextStartedActivity());
    }

    private void push(String action, String type) {
        // The extra is a JSON object whose type field picks the route.
        new JPushMsgReceiver().onReceive(ctx, new Intent(action).putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"" + type + "\"}"));
    }

    private static AlertDialog offer() {
        // Waits for the latest alert dialog to be showing with the new-version title, so the offer
        // is returned whether the home screen or the settings screen raised it.
        assertTrue(await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && "发现了新的版本".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
