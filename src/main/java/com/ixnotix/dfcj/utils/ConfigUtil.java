/*
 * Returns true only when type equals Config.TYPE_EMPLOYER; a null type gives false.
 */
package com.ixnotix.dfcj.utils;

import com.ixnotix.dfcj.constant.Config;

public class ConfigUtil {

    public static boolean isEmployer(String type) {
        return Config.TYPE_EMPLOYER.equals(type);
    }

}
