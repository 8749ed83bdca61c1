// Stand-in for PictureSelector (com.luck.picture.lib.entity.LocalMedia, not served for android.support):
// one picked picture, as a readable file on this device.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** Absolute path of the picked picture's file (kept as picked: there is no compressor here). */
    public String getCompressPath() {
        return path;
    }
}
