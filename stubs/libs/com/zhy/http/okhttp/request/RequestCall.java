// Stand-in for okhttputils' RequestCall: runs one built request on OkHttp 3's threads.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Asynchronous. parseNetworkResponse runs on OkHttp's thread; onResponse and onError run on
     * the main thread. A failed or canceled call, a non-2xx answer and an exception from
     * parseNetworkResponse all end in onError. The id is always 0.
     */
    @SuppressWarnings("unchecked")
    public void execute(final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(call, call.isCanceled() ? new IOException("Canceled!") : e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (call.isCanceled()) {
                        error(call, new IOException("Canceled!"));
                    } else if (!response.isSuccessful()) {
                        error(call, new IOException("request failed , reponse's code is : " + response.code()));
                    } else {
                        final Object result = callback.parseNetworkResponse(response, 0);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(result, 0);
                            }
                        });
                    }
                } catch (Exception e) {
                    error(call, e);
                } finally {
                    response.close();
                }
            }

            private void error(final Call call, final Exception e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e, 0);
                    }
                });
            }
        });
    }
}
