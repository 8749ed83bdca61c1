// Stand-in for youth Banner 1.4.x (com.youth.banner.loader.ImageLoaderInterface, not served):
// makes a page's view and fills it from one of the paths given to Banner.update.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T view);

    T createImageView(Context context);
}
