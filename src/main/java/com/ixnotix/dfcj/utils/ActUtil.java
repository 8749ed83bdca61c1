/*
 * Static helpers that open the app's screens by building an explicit Intent for each target
 * Activity, attaching the ids it needs as String or boolean extras, and starting it from the given
 * Context. No method adds FLAG_ACTIVITY_NEW_TASK, so callers pass an Activity context rather than
 * the application context. toNotice is the only one that checks App.isLogin first; when no user is
 * signed in it falls back to toLogin.
 */
package com.ixnotix.dfcj.utils;

import android.content.Context;
import android.content.Intent;

import com.ixnotix.dfcj.App;
import com.ixnotix.dfcj.functions.account.activity.LoginAct;
import com.ixnotix.dfcj.functions.communitylife.activity.GroupBuyDetailAct;
import com.ixnotix.dfcj.functions.communitylife.activity.PublishBegBuyAct;
import com.ixnotix.dfcj.functions.communitylife.activity.PublishBegRentAct;
import com.ixnotix.dfcj.functions.communitylife.activity.PublishRentAct;
import com.ixnotix.dfcj.functions.communitylife.activity.PublishSaleAct;
import com.ixnotix.dfcj.functions.groupdynamic.activity.NewsDetailAct;
import com.ixnotix.dfcj.functions.mine.activity.MineStyleAct;
import com.ixnotix.dfcj.functions.mine.activity.NoticesAct;

//这里放一些activity跳转的事情
public class ActUtil {
    public static void toNotice(Context context, String type) {
        // App.isLogin is read at call time; when it is false the notice screen is never started
        // and the login screen opens instead.
        if (App.isLogin) {
            Intent intent = new Intent(context, NoticesAct.class);
            intent.putExtra("NOTICE_TYPE", type);
            context.startActivity(intent);
        } else {
            toLogin(context);
        }
    }

    public static void startNewsDetailAct(Context context, String article_id) {
        Intent intent = new Intent(context, NewsDetailAct.class);
        intent.putExtra("article_id", article_id);
        context.startActivity(intent);
    }

    public static void startGoodsDetailAct(Context context, String goods_id) {
        Intent intent = new Intent(context, GroupBuyDetailAct.class);
        intent.putExtra("goods_id", goods_id);
        context.startActivity(intent);
    }


    //传递用户风采参数
    public static void startMineStyleAct(Context context, String user_id, boolean isMine) {
        Intent intent = new Intent(context, MineStyleAct.class);
        // Both extras travel in one Intent under the keys user_id and isMine, so the target must
        // read them under these same names.
        intent.putExtra("user_id", user_id);
        intent.putExtra("isMine", isMine);
        context.startActivity(intent);
    }

    //!跳转到编辑房间出售
    public static void toPublishSaleAct(Context context, String house_rent_id) {
        Intent intent = new Intent(context, PublishSaleAct.class);
        // All four publish helpers share the house_rent_id key, so each of their targets reads the
        // same extra name.
        intent.putExtra("house_rent_id", house_rent_id);
        context.startActivity(intent);
    }

    //!跳转到编辑房间出租
    public static void toPublishRentAct(Context context, String house_rent_id) {
        Intent intent = new Intent(context, PublishRentAct.class);
        intent.putExtra("house_rent_id", house_rent_id);
        context.startActivity(intent);
    }

    //!跳转到编辑房间求租
    public static void toPublishBegRentAct(Context context, String house_rent_id) {
        Intent intent = new Intent(context, PublishBegRentAct.class);
        intent.putExtra("house_rent_id", house_rent_id);
        context.startActivity(intent);
    }

    //!跳转到求购
    public static void toPublishBegBuyAct(Context context, String house_rent_id) {
        Intent intent = new Intent(context, PublishBegBuyAct.class);
        intent.putExtra("house_rent_id", house_rent_id);
        context.startActivity(intent);
    }

    public static void toLogin(Context context) {
        Intent intent = new Intent(context, LoginAct.class);
        // setFlags replaces any other flags with FLAG_ACTIVITY_SINGLE_TOP, so if LoginAct is
        // already on top of the task it is reused instead of being stacked a second time.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }
}
