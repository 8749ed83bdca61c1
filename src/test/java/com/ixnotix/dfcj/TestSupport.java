package com.ixnotix.dfcj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ixnotix.dfcj.http.NetCenter;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;

import apiserver.ApiServer;

/** Starts the replacement server once, points the app at it, and waits for answers on the main looper. */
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
}
