/*
 * Exposes one permission name as a string constant inside the nested class permission.
 */
package com.ixnotix.dfcj;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE="com.ixnotix.dfcj.permission.JPUSH_MESSAGE";
    }
}
