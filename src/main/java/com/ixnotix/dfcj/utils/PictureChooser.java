package com.ixnotix.dfcj.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the picture picker; the activity gets the choice in onActivityResult with request code
 * PictureConfig.CHOOSE_REQUEST (188), read with PictureSelector.obtainMultipleResult.
 */
public class PictureChooser {

    /**
     * One picture, for an avatar (shown round by the screens).
     */
    public static void choosePicCircle(Activity activity) {
        choosePic(activity, 1, 0, 1, 1);
    }

    /**
     * Up to maxSelectNum pictures. The picker here keeps pictures as picked: it has no minimum
     * beyond none (minSelectNum 0) and no crop to the aspectX:aspectY ratio.
     */
    public static void choosePic(Activity activity, int maxSelectNum, int minSelectNum, int aspectX, int aspectY) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
