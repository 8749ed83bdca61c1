/*
 * Keeps one UserBean in a static field shared by all callers; getMe passes it to the callback only
 * when it is set, and invalidateMe clears it.
 */
package com.ixnotix.dfcj.api.interactor;

import android.app.Activity;

import com.ixnotix.dfcj.api.model.bean.UserBean;

public class GlobalLoader {

    /**
     * 自己的用戶信息
     */
    private static UserBean me;
    public static void getMe(Activity act,final MeGet meGet)
    {
        if(me != null)
        {
            if (meGet!=null)
            {
                meGet.onMeGet(me);
            }
            return;
        }




    }

    public static void invalidateMe()
    {
        me = null;
    }


    public interface MeGet{
        void onMeGet(UserBean userBean);
    }





}
