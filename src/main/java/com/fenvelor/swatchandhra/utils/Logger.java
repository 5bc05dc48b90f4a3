/*
 * Thin wrappers over android.util.Log's debug and error calls; callers pass the tag each time.
 */
package com.fenvelor.swatchandhra.utils;

import android.util.Log;

public class Logger {

    public static void logD(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logE(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
