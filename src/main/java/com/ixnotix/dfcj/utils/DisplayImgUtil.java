/*
 * Loads a possibly relative image URL into an ImageView with Glide, prefixing NetCenter.BASE_URL
 * unless the value starts with http (so https counts too); a null url loads nothing.
 */
package com.ixnotix.dfcj.utils;

import android.content.Context;
import android.widget.ImageView;

import com.ixnotix.dfcj.http.NetCenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

//显示图片工具类
public class DisplayImgUtil {

    public static void showImg(Context context,String url, RequestOptions requestOptions, ImageView imageView){
         if(url==null)return;
         //!判断返回相对路径还是绝对路径
        if(url.startsWith("http")){
            Glide.with(context).load(url).apply(requestOptions).into(imageView);
        }else {
            // E.g. "/img/a.png" becomes BASE_URL + "/img/a.png", with no slash added or removed.
            Glide.with(context).load(NetCenter.BASE_URL+url).apply(requestOptions).into(imageView);
        }
    }
}
