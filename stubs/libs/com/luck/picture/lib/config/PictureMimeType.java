// Stand-in for PictureSelector (com.luck.picture.lib.config.PictureMimeType, not served for android.support).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
