// Stand-in for AutoLayout (com.zhy.autolayout.utils.AutoUtils, not served). The real auto(View) rescales sizes
// written in px for a design screen; the layouts here are written in dp, which Android already scales, so
// there is nothing left to rescale.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    public static void auto(View view) {
    }
}
