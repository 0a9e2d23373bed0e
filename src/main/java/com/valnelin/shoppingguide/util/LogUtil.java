/*
 * Writes debug-level log lines under a given tag or the shared shoppingguide tag.
 */
package com.valnelin.shoppingguide.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "shoppingguide";

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
