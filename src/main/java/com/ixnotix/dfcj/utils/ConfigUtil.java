package com.ixnotix.dfcj.utils;

public class ConfigUtil {

    /**
     * Only the exact string "1" counts; null, "01" or " 1" all give false.
     */
    public static boolean isEmployer(String type) {
        return "1".equals(type);
    }

}
