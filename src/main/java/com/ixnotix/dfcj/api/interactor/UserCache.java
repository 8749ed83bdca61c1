/*
 * A lazily created singleton over a static map from id to UserBean. A cached entry is handed
 * straight to the callback, and remove drops a single entry.
 */
package com.ixnotix.dfcj.api.interactor;

import com.ixnotix.dfcj.api.model.bean.UserBean;

import java.util.HashMap;
import java.util.Map;

public class UserCache {

    /**
     * 用戶cache
     */
    private static UserCache userCache;
    private static Map<String,UserBean> userBeanMap;


    /**
     * Also creates the shared map. Call it before getUserByIdAsync, which reads the map without a
     * null check.
     */
    public static UserCache getInstance()
    {
        if (userCache == null)
        {
            userCache = new UserCache();
        }
        if (userBeanMap == null)
        {
            userBeanMap = new HashMap<>();
        }
        return userCache;
    }



    public void getUserByIdAsync(final String id,final OnUserGet onUserGet)
    {
        if (userBeanMap.get(id) != null)
        {
            onUserGet.onUserGet(userBeanMap.get(id));
            return;
        }




    }


    /**
     * Does nothing when the map does not exist yet or holds no entry for id.
     */
    public static void remove(String id)
    {
        if (userBeanMap != null && userBeanMap.containsKey(id))
        {
            userBeanMap.remove(id);
        }
    }








    public interface OnUserGet{
        void onUserGet(UserBean userBean);
    }











}
