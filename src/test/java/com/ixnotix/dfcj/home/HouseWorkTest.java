/*
 * Tests the housekeeping service screens and the location helper they use, with Robolectric's
 * location manager fed a fixed position. The first test waits for the category tabs and answers
 * the location permission request by hand. It then checks that the first tab lists housekeepers
 * nearest first, opens one, and places a call. The second test drives LocationUtil directly: first
 * with no fix, so its timeout fires, then with a fix and a stub geocoder that answers with an
 * error page. Both failures must reach onLocateFailed, and after the timeout no update listener
 * may stay registered.
 */
package com.ixnotix.dfcj.home;

import static com.ixnotix.dfcj.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnotix.dfcj.R;
import com.ixnotix.dfcj.api.model.BDMapResModel;
import com.ixnotix.dfcj.functions.homepage.activity.HouseWorkServiceAct;
import com.ixnotix.dfcj.functions.homepage.activity.WorkerDetailAct;
import com.ixnotix.dfcj.http.NetCenter;
import com.ixnotix.dfcj.utils.LocationUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Housekeepers by category, nearest first, and calling one. */
@RunWith(RobolectricTestRunner.class)
public class HouseWorkTest extends HomeSupport {

    @Test
    public void nearestHousekeeperFirstThenCallHer() {
        Context app = RuntimeEnvironment.getApplication();
        // CALL_PHONE is granted before any screen opens. The location permission is left to be
        // asked for and answered below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The simulated position. The nearest housekeeper is expected to show as 0.0km from it.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2499);
        here.setLongitude(121.4999);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        HouseWorkServiceAct act = open(HouseWorkServiceAct.class, null);
        // The tab strip's first child holds one view per category, so three children means the
        // three categories have loaded.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) act.findViewById(R.id.slidingTabLayout)).getChildAt(0);
        assertTrue(await(() -> tabs.getChildCount() == 3));
        assertEquals("日常保洁", ((TextView) tabs.getChildAt(0)).getText().toString());
        // The first tab asks for the location; the system answers yes.
        assertTrue(await(() -> shadowOf(act).getLastRequestedPermission() != null));
        ShadowActivity.PermissionsRequest asked = shadowOf(act).getLastRequestedPermission();
        // Robolectric records the permission request but shows no dialog. The test therefore
        // grants the permissions itself and delivers the result to the activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The list belongs to the fragment of the first category.
        RecyclerView rows = act.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        // Checking idle() makes sure no request is still running, so the order read below is
        // final: two housekeepers, nearest first.
        assertTrue(await(() -> rows.getAdapter().getItemCount() == 2 && idle() && "陈阿姨".equals(text(row(rows, 0), R.id.worker_name_tv))));
        assertEquals("0.0km", text(row(rows, 0), R.id.worker_distance_tv));
        assertEquals("刘阿姨", text(row(rows, 1), R.id.worker_name_tv));

        row(rows, 0).performClick();
        WorkerDetailAct worker = open(WorkerDetailAct.class, shadowOf(act).getNextStartedActivity());
        assertTrue(await(() -> "13700000002".equals(text(worker, R.id.worker_phone_tv))));
        assertEquals("09:00—17:00", text(worker, R.id.worker_service_time_tv));
        // The call button starts an ACTION_CALL intent to the housekeeper's number. Robolectric
        // only records that intent.
        worker.findViewById(R.id.btnCall).performClick();
        Intent call = shadowOf(worker).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000002", call.getDataString());
    }

    @Test
    public void failedLocationIsReportedOnTheMainThreadAndItsListenerRemoved() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Only fine location is granted here, which is the permission LocationUtil registers for
        // updates under.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Records the thread each failure is reported on, so the test checks both how many
        // failures came and where.
        List<Thread> failed = new ArrayList<>();
        LocationUtil.OnLocationGet report = new LocationUtil.OnLocationGet() {
            @Override
            public void onLocationGet(String city) {
            }

            @Override
            public void onMapResModelGet(BDMapResModel model) {
            }

            @Override
            public void onLocateFailed() {
                failed.add(Thread.currentThread());
            }
        };
        // No fix within ten seconds.
        LocationUtil.getInstance(app).getLocation(report);
        // Eleven seconds of main-looper time, one past the limit, runs the timeout without waiting
        // in real time.
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS);
        // Exactly one failure, reported on the main looper's thread, and no update listener left
        // registered.
        assertEquals(Collections.singletonList(Looper.getMainLooper().getThread()), failed);
        assertTrue(shadowOf(manager).getLocationUpdateListeners().isEmpty());

        // A fix, and the geocoder answers with an error page.
        HttpServer geocoder = serve(request -> "<html><body>502 Bad Gateway</body></html>");
        // BASE_URL is static and shared by every test. It is saved here and put back in finally,
        // and the stub server is stopped there too, even when an assertion fails.
        String base = NetCenter.BASE_URL;
        try {
            NetCenter.BASE_URL = url(geocoder);
            Location here = new Location(LocationManager.GPS_PROVIDER);
            here.setLatitude(31.2499);
            here.setLongitude(121.4999);
            here.setTime(System.currentTimeMillis());
            shadowOf(manager).simulateLocation(here);
            // With a fix available, the geocoding request goes to the stub. Its HTML error page
            // must be reported as the second failure.
            LocationUtil.getInstance(app).getLocation(report);
            assertTrue(await(() -> failed.size() == 2));
        } finally {
            NetCenter.BASE_URL = base;
            geocoder.stop(0);
        }
    }
}
