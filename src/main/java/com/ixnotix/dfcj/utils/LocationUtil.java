/*
 * Finds the device's city: a single shared instance gets a Location from the Android
 * LocationManager, reverse-geocodes it over HTTP and reports the outcome through OnLocationGet.
 * getLocation wraps the lookup in an RxJava Observable subscribed on the main thread. That
 * Observable emits the last known location or waits for one update through MyLocationListener, and
 * reports onLocateFailed if nothing arrives within 10 s. Each emitted Location goes to
 * parseLocation, which requests NetCenter.BASE_URL's geocoder endpoint, parses the reply into
 * BDMapResModel, then calls onLocationGet and onMapResModelGet. When the stream completes it calls
 * removeLocationUpdatesListener, which unregisters the listener and may clear the singleton so
 * that the next getInstance builds a fresh one.
 */
package com.ixnotix.dfcj.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.ixnotix.dfcj.api.model.BDMapResModel;
import com.ixnotix.dfcj.http.NetCenter;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import xsf.zeuslibrary.zeusLog.ZeusLog;

//?获取用户地址
public class LocationUtil {

    /**
     * Marked volatile so that the double-checked locking in getInstance publishes a fully built
     * instance to other threads.
     */
    private static volatile LocationUtil uniqueInstance = null;
    private LocationManager locationManager;
    private String locationProvider;
    private MyLocationListener locationListener;
    private Context mContext;
    private OnLocationGet onLocationGet;
    private Location location;

    private LocationUtil(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * The context is kept only from the call that builds the instance; later calls get the
     * existing instance whatever context they pass, until removeLocationUpdatesListener clears it.
     */
    public static LocationUtil getInstance(Context context) {
        if (null == uniqueInstance) {
            synchronized (LocationUtil.class) {
                if (null == uniqueInstance) {
                    uniqueInstance = new LocationUtil(context);
                }
            }
        }
        return uniqueInstance;
    }

    //!获取位置信息
    public void getLocation(final OnLocationGet onLocationGet) {
        // Stored on the shared instance for parseLocation's callbacks; each new call replaces the
        // previous caller's callback.
        uniqueInstance.onLocationGet = onLocationGet;
        Observable.create(new ObservableOnSubscribe<Location>() {
            @Override
            public void subscribe(ObservableEmitter<Location> e) throws Exception {
                //创建LocationManager对象
                locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
                //获取所有可用的位置提供器
                List<String> providers = locationManager.getProviders(true);
                // The network provider is preferred whenever it is enabled; GPS is used only when
                // network is not.
                if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    //如果是网络定位
                    Log.d("getLocation", "如果是网络定位");
                    locationProvider = LocationManager.NETWORK_PROVIDER;
                } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    //如果是GPS定位
                    Log.d("getLocation", "如果是GPS定位");
                    locationProvider = LocationManager.GPS_PROVIDER;
                } else {
                    Log.d("getLocation", "没有可用的位置提供器");
                    // With no enabled provider the stream completes without an item, so the caller
                    // receives no callback.
                    e.onComplete();
                    return;
                }
                // Without location permission the stream completes empty, again with no callback
                // to the caller.
                if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    e.onComplete();
                } else if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    e.onComplete();
                } else {
                    //Cannot call this with null parameter
                    Location location = locationManager.getLastKnownLocation(locationProvider);
                    if (location != null) {
                        //直接显示位置
                        e.onNext(location);
                        e.onComplete();
                    } else {
                        // The listener holds this emitter and ends the stream on its first
                        // callback.
                        locationListener = new MyLocationListener(e);
                        //第三个参数：位置变化最小距离：当位置距离变化超过此值时，将更新位置信息
                        //第四个参数：位置监听器
                        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
                    }
                }
            }
        }).timeout(10 * 1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .onExceptionResumeNext(new Observable<Location>() {//超时返回失败
                    // Any Exception upstream, including the TimeoutException after 10 s (timed on
                    // the main thread), lands here and reports onLocateFailed; this replacement
                    // emits no further items and completes, so the listener is removed.
                    @Override
                    protected void subscribeActual(Observer<? super Location> observer) {
                        if (onLocationGet != null) {
                            onLocationGet.onLocateFailed();
                        }
                        observer.onComplete();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        removeLocationUpdatesListener();
                        if (onLocationGet != null) {
                            onLocationGet.onLocateFailed();
                        }
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after a normal completion and also after the fallback completes on
                        // timeout, so the update listener is removed on both paths.
                        removeLocationUpdatesListener();
                    }
                })
                .subscribe(new Consumer<Location>() {
                    @Override
                    public void accept(Location location) throws Exception {
                        //解析地址
                        parseLocation(location);
                    }
                });
    }


    //!解析位置信息
    private void parseLocation(final Location location) {
        // A null location reports failure without making any network request.
        if (location == null) {
            if (onLocationGet != null)
                onLocationGet.onLocateFailed();

        } else {
            //?百度地图
            String url = NetCenter.BASE_URL + "geocoder?output=json&location=" + location.getLatitude() + "," + location.getLongitude();
            // Example: latitude 30.5 and longitude 114.3 give BASE_URL +
            // "geocoder?output=json&location=30.5,114.3", with latitude first.
            OkHttpUtils
                    .get()//
                    .url(url)
                    .build()//
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (onLocationGet != null)
                                onLocationGet.onLocateFailed();
                        }

                        @Override
                        public void onResponse(String s, int id) {
                            // A null body is reported as a failure without any parsing.
                            if (s != null) {
                                ZeusLog.a(s);
                                try {
                                    BDMapResModel resModel = new Gson().fromJson(s, BDMapResModel.class);
                                    // Status is matched ignoring case; a body that is not JSON or
                                    // empty, or a null anywhere along result.addressComponent.city,
                                    // throws and is reported as a failure by the catch.
                                    if ("OK".equalsIgnoreCase(resModel.getStatus())) {
                                        String city = resModel.getResult().getAddressComponent().getCity();
                                        if (onLocationGet != null) {
                                            // On success the city name is delivered first, then
                                            // the full parsed model; neither call runs when no
                                            // callback is set.
                                            onLocationGet.onLocationGet(city);
                                            onLocationGet.onMapResModelGet(resModel);
                                        }
                                    } else {
                                        if (onLocationGet != null)
                                            onLocationGet.onLocateFailed();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    if (onLocationGet != null)
                                        onLocationGet.onLocateFailed();
                                }
                            } else {
                                if (onLocationGet != null)
                                    onLocationGet.onLocateFailed();
                            }
                        }


                    });

        }
    }

    // 释放资源
    public void removeLocationUpdatesListener() {
        // If the API level is 23 or higher and neither location permission is held, the method
        // returns and leaves all state as it is; a null mContext skips this check and goes
        // straight to cleanup.
        if (mContext != null && Build.VERSION.SDK_INT >= 23 && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        } else {
            if (locationManager != null) {
                if (locationListener != null)
                    locationManager.removeUpdates(locationListener);
                // Clearing the singleton makes the next getInstance build a new instance with a
                // fresh context; this happens only when a LocationManager was obtained.
                uniqueInstance = null;
            }
            mContext = null;
        }
    }

    //?获取用户位置信息回调接口
    public interface OnLocationGet {
        void onLocationGet(String city);
        void onMapResModelGet(BDMapResModel bdMapResModel);
        /**
         * Called for a null location, an HTTP error, a null or unparsable body, a non-OK status,
         * or a timeout or other error in the lookup stream.
         */
        void onLocateFailed();
    }

    //位置变化监听器
    private class MyLocationListener implements LocationListener {
        /**
         * Emitter of the getLocation stream that registered this listener.
         */
        ObservableEmitter<Location> e;

        public MyLocationListener(ObservableEmitter<Location> e) {
            this.e = e;
        }

        //当位置变化时触发
        @Override
        public void onLocationChanged(Location location) {
            // The first call completes the stream, so later updates are not delivered; a null
            // location ends the stream without an item.
            if (e != null) {
                if (location != null) {
                    e.onNext(location);
                }
                e.onComplete();
            }
        }

        //位置提供器状态发生变化时触发
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        //当GPS打开时触发
        @Override
        public void onProviderEnabled(String provider) {
        }

        //当GPS关闭时触发
        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
