/*
 * Keeps the application context so isPackageInstalled can ask the package manager without being
 * handed a context; init must run first, or that call throws on null.
 */
package com.valnelin.shoppingguide.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

    private static Context appContext;

    /**
     * The launcher hands in the application context once, at its start.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isPackageInstalled(String packageName) {
        try {
            appContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
