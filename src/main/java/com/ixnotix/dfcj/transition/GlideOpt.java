/*
 * Builds Glide RequestOptions for the app's image slots, each using one drawable as both
 * placeholder and error image, with fitCenter scaling. Each call returns a new object, so callers
 * can add settings without touching other slots. The chained result is dropped and the original
 * object returned; this works because Glide's setters change a new, unlocked RequestOptions itself
 * and return it.
 */
package com.ixnotix.dfcj.transition;

import com.ixnotix.dfcj.R;
import com.bumptech.glide.request.RequestOptions;

public class GlideOpt {

    public static RequestOptions getPersonHeadImgOpt() {
        RequestOptions requestOptions = new RequestOptions();
        // The default head drawable shows while loading and stays if the load fails.
        requestOptions.error(R.drawable.ic_default_head)
                .placeholder(R.drawable.ic_default_head)
                .fitCenter();
        return requestOptions;
    }

    public static RequestOptions getCameraImgOpt() {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.ic_add_pic)
                .placeholder(R.drawable.ic_add_pic)
                .fitCenter();
        return requestOptions;
    }

    public static RequestOptions getCommentHeadOpt() {
        RequestOptions requestOptions = new RequestOptions();
        // Uses the same add-picture drawable as the camera options.
        requestOptions.error(R.drawable.ic_add_pic)
                .placeholder(R.drawable.ic_add_pic)
                .fitCenter();
        return requestOptions;
    }

    public static RequestOptions getEmployerHeadOpt() {
        RequestOptions requestOptions = new RequestOptions();
        // Shares the default image with the goods options.
        requestOptions.error(R.drawable.ic_default_img)
                .placeholder(R.drawable.ic_default_img)
                .fitCenter();
        return requestOptions;
    }

    public static RequestOptions getDefGoodsImgOpt() {
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.ic_default_img)
                .placeholder(R.drawable.ic_default_img)
                .fitCenter();
        return requestOptions;
    }
}
