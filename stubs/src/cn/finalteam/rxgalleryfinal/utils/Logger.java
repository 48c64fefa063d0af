/*
 * Stand-in for rxgalleryfinal's cn.finalteam.rxgalleryfinal.utils.Logger (the library is not
 * served): logs under the tag "RxGalleryFinal".
 */
package cn.finalteam.rxgalleryfinal.utils;

import android.util.Log;

public class Logger {

    private static final String TAG = "RxGalleryFinal";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
