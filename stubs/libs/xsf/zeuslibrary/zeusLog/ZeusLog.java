// Stand-in for the zeusLog library's ZeusLog (not served): writes its arguments to android.util.Log.
package xsf.zeuslibrary.zeusLog;

import android.util.Log;

public class ZeusLog {
    private static final String TAG = "ZeusLog";

    /** Debug line; takes a String, a String pair or a File (null included). */
    public static void a(Object... msg) {
        Log.d(TAG, join(msg));
    }

    public static void i(Object... msg) {
        Log.i(TAG, join(msg));
    }

    private static String join(Object[] msg) {
        StringBuilder sb = new StringBuilder();
        for (Object m : msg) {
            sb.append(sb.length() > 0 ? " " : "").append(String.valueOf(m));
        }
        return sb.toString();
    }
}
