/*
 * Stand-in for Baidu Cloud Push's com.baidu.android.pushservice.PushManager (the Baidu push SDK is a
 * vendor jar no registry serves). No push service is reached: startWork only notes that push was
 * asked for, with which key, so that the app runs on and a test can see the call.
 */
package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

public class PushManager {

    /** Login types, as in PushConstants. */
    public static final int LOGIN_TYPE_API_KEY = 0;

    private static boolean started;
    private static String apiKey;

    public static synchronized void startWork(Context context, int loginType, String key) {
        started = true;
        apiKey = key;
        Log.i("PushManager", "push start asked (stand-in, no service reached), login type " + loginType);
    }

    public static synchronized void stopWork(Context context) {
        started = false;
    }

    public static synchronized boolean isPushEnabled(Context context) {
        return started;
    }

    /** The key startWork was given, or null before it. */
    public static synchronized String getApiKey() {
        return apiKey;
    }
}
