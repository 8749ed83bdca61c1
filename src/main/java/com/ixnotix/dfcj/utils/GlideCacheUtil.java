package com.ixnotix.dfcj.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Size and clearing of Glide's image disk cache.
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Glide clears its disk cache only off the main thread, so from there it is done on a worker.
     */
    public void clearImageDiskCache(final Context context) {
        final Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Glide.get(app).clearDiskCache();
                }
            }).start();
        } else {
            Glide.get(app).clearDiskCache();
        }
    }

    public String getCacheSize(Context context) {
        return FileUtils.byte2FitMemorySize(getCacheSizeBytes(context));
    }

    public long getCacheSizeBytes(Context context) {
        File dir = Glide.getPhotoCacheDir(context);
        return dir == null ? 0 : FileUtils.getDirLength(dir);
    }
}
