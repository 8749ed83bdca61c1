/*
 * Configures the given Banner in one call: images load through Glide with fit-center options,
 * slides auto-play every 3000 ms with the default transition, and the listener receives clicks.
 * update(images) runs last, so the images are applied only after all these settings.
 */
package com.ixnotix.dfcj.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public final class BannerUtils {

    /**
     * Throws even when reached through reflection, so the class serves only its static method.
     */
    private BannerUtils(){
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void showBanner(OnBannerListener listener, List<String> images, Banner banner) {
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.fitCenter();
                requestOptions = requestOptions.optionalFitCenter();
                // Each entry of the images list arrives here as path and is loaded by Glide
                // unchanged, with no base URL added.
                Glide.with(context).load(path).apply(requestOptions).into(imageView);
            }
        });

        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置是否应该轮播
        banner.isAutoPlay(true);
        //设置点击监听
        banner.setOnBannerListener(listener);
        //设置图片集合
        banner.update(images);
    }

}
