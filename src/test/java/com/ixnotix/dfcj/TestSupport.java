package com.ixnotix.dfcj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixnotix.dfcj.api.interactor.CommonLoader;
import com.ixnotix.dfcj.api.model.RequetResult;
import com.ixnotix.dfcj.http.BaseParam;
import com.ixnotix.dfcj.http.NetCenter;
import com.zhy.http.okhttp.OkHttpUtils;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.stream.Collectors;

import okhttp3.Dispatcher;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/** Starts the replacement server once, points the app at it, waits for answers on the main looper, drives screens. */
public final class TestSupport {
    private static ApiServer server;
    private static Application app;

    private TestSupport() {
    }

    public static synchronized ApiServer server() {
        if (server == null) {
            server = ApiServer.start(0);
        }
        // Screens of an earlier test stay subscribed to the default EventBus: a new test gets a new bus.
        if (app != RuntimeEnvironment.getApplication()) {
            app = RuntimeEnvironment.getApplication();
            try {
                Field bus = EventBus.class.getDeclaredField("defaultInstance");
                bus.setAccessible(true);
                bus.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // A request an earlier test left on its way would hand its session to this one: let it land first.
        Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        for (long end = System.currentTimeMillis() + 5_000; calls.runningCallsCount() > 0
                && System.currentTimeMillis() < end; ) {
            Thread.yield();
        }
        NetCenter.BASE_URL = server.baseUrl();
        NetCenter.API_URL = NetCenter.BASE_URL + "api";
        NetCenter.UPLOAD_IMG = NetCenter.BASE_URL + "upload";
        return server;
    }

    /** Idles the main looper until the condition holds, at most 10 s. */
    public static boolean await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Waits for the screen to start another one and returns its intent. */
    public static Intent next(Activity a, Class<?> expected) {
        assertTrue("no " + expected.getSimpleName(), await(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    public static RequetResult request(BaseParam param) {
        RequetResult[] r = new RequetResult[1];
        CommonLoader.get(param, null, res -> r[0] = res);
        assertTrue(await(() -> r[0] != null));
        return r[0];
    }

    /** Lays the list out at a phone's width with room for every row, as scrolling through it would. */
    public static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list;
    }

    /**
     * Row pos of this list (or of the list R.id.recyclerView under root), laid out so it can be read and tapped
     * (null if there is none).
     */
    public static View row(View root, int pos) {
        RecyclerView list = root instanceof RecyclerView ? (RecyclerView) root : root.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder h = layOut(list).findViewHolderForAdapterPosition(pos);
        return h == null ? null : h.itemView;
    }

    /** The server's rows of this table whose key holds value, in table order. */
    public static List<JsonObject> where(String table, String key, String value) {
        return server.rows(table).stream().filter(o -> value.equals(o.get(key).getAsString())).collect(Collectors.toList());
    }

    /** A started HTTP server on a free loopback port: each request gets 200 and what answer makes of its body (ISO-8859-1). */
    public static HttpServer serve(Function<String, String> answer) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", x -> {
            byte[] out = answer.apply(new String(x.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.UTF_8);
            x.sendResponseHeaders(200, out.length);
            x.getResponseBody().write(out);
            x.close();
        });
        http.start();
        return http;
    }

    /** The address of a server that serve started, ending in "/". */
    public static String url(HttpServer http) {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }
}
