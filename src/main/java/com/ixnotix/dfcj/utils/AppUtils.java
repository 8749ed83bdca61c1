/*
 * Reads app metadata from the package manager using the application object.
 */
package com.ixnotix.dfcj.utils;

import android.content.pm.PackageManager;

import com.ixnotix.dfcj.App;

public class AppUtils {

    /**
     * The manifest's versionName; "" when it cannot be read.
     */
    public static String getAppVersionName() {
        App app = App.getApplication();
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            // versionName can be absent from the manifest, so null is turned into "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
