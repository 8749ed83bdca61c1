package com.ixnotix.dfcj.utils;

import java.io.File;
import java.util.Locale;

public class FileUtils {

    /**
     * Deletes the directory and everything in it; true when it is gone.
     */
    public static boolean deleteDir(String dirPath) {
        if (dirPath == null) return false;
        File dir = new File(dirPath);
        return !dir.exists() || (deleteAllInDir(dir) && dir.delete());
    }

    /**
     * Deletes what the directory holds and keeps the directory.
     */
    public static boolean deleteAllInDir(File dir) {
        if (dir == null || !dir.isDirectory()) return false;
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory()) {
                    ok &= deleteAllInDir(f);
                }
                ok &= f.delete();
            }
        }
        return ok;
    }

    /**
     * Total bytes of the files under the directory.
     */
    public static long getDirLength(File dir) {
        if (dir == null || !dir.isDirectory()) return 0;
        long len = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                len += f.isDirectory() ? getDirLength(f) : f.length();
            }
        }
        return len;
    }

    /**
     * Bytes as the largest fitting unit, e.g. "1.50MB".
     */
    public static String byte2FitMemorySize(long byteNum) {
        if (byteNum < 0) return "";
        if (byteNum < 1024) return String.format(Locale.getDefault(), "%.2fB", (double) byteNum);
        if (byteNum < 1024 * 1024) return String.format(Locale.getDefault(), "%.2fKB", byteNum / 1024d);
        if (byteNum < 1024L * 1024 * 1024) return String.format(Locale.getDefault(), "%.2fMB", byteNum / (1024d * 1024));
        return String.format(Locale.getDefault(), "%.2fGB", byteNum / (1024d * 1024 * 1024));
    }
}
