// Stand-in for PictureSelector (com.luck.picture.lib.config.PictureConfig, not served for android.support).
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** The request code a picking answers to. */
    public static final int CHOOSE_REQUEST = 188;
}
