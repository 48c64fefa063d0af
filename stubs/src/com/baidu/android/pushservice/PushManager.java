/*
 * Stand-in for Baidu Cloud Push's com.baidu.android.pushservice.PushManager (the Baidu push SDK is a
 * vendor jar no registry serves). No push service is reached: startWork only logs that push was
 * asked for, so that the app runs on.
 */
package com.baidu.android.pushservice;

import android.content.Context;
import android.util.Log;

public class PushManager {

    public static synchronized void startWork(Context context, int loginType, String key) {
        Log.i("PushManager", "push start asked (stand-in, no service reached), login type " + loginType);
    }
}
