/*
 * Stand-in for the AMap navigation SDK's com.amap.api.navi.AMapNavi (the navi SDK is not served by
 * any registry the build reaches). The navigation engine as a plain stand-in: one per process
 * (getInstance); a listener added is told onInitNaviSuccess; calculateDriveRoute makes an
 * AMapNaviPath of straight legs from the start through the way points to the end and answers
 * onCalculateRouteSuccess (onCalculateRouteFailure when start or end is missing); startNavi answers
 * onStartNavi. All answers come on the main thread after the call returns. No guidance is given.
 */
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {

    /** onCalculateRouteFailure code when start or end is missing. */
    public static final int ERROR_NO_START_OR_END = 3;

    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private AMapCarInfo carInfo;
    private AMapNaviPath naviPath;
    private int routeCount;
    private boolean navigating;

    private AMapNavi(Context context) {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi(context);
        }
        return instance;
    }

    /** Stand-in's own: the engine if one was made, without making one. */
    public static synchronized AMapNavi peekInstance() {
        return instance;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onInitNaviSuccess();
                }
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setCarInfo(AMapCarInfo carInfo) {
        this.carInfo = carInfo;
    }

    public AMapCarInfo getCarInfo() {
        return carInfo;
    }

    /**
     * The strategy code for the wishes, one bit each: avoid congestion 1, avoid highways 2,
     * avoid tolls 4, prefer highways 8, several routes 16.
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        if (avoidHighway && prioritiseHighway) {
            throw new IllegalArgumentException("avoidHighway and prioritiseHighway exclude each other");
        }
        return (avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0)
                | (prioritiseHighway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            post(new Answer() {
                @Override
                public void to(AMapNaviListener l) {
                    l.onCalculateRouteFailure(ERROR_NO_START_OR_END);
                }
            });
            return false;
        }
        List<NaviLatLng> ways = wayPoints != null ? wayPoints : new ArrayList<NaviLatLng>();
        List<NaviLatLng> coords = new ArrayList<>();
        coords.add(from.get(0));
        coords.addAll(ways);
        coords.add(to.get(0));
        naviPath = new AMapNaviPath(coords);
        final int id = 12 + routeCount++;
        post(new Answer() {
            @Override
            public void to(AMapNaviListener l) {
                l.onCalculateRouteSuccess(new int[]{id});
            }
        });
        return true;
    }

    public AMapNaviPath getNaviPath() {
        return naviPath;
    }

    public boolean startNavi(final int type) {
        if (naviPath == null) {
            return false;
        }
        navigating = true;
        post(new Answer() {
            @Override
            public void to(AMapNaviListener l) {
                l.onStartNavi(type);
            }
        });
        return true;
    }

    public void stopNavi() {
        navigating = false;
    }

    public boolean isNavigating() {
        return navigating;
    }

    public void destroy() {
        navigating = false;
        listeners.clear();
        synchronized (AMapNavi.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private interface Answer {
        void to(AMapNaviListener l);
    }

    private void post(final Answer answer) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    answer.to(l);
                }
            }
        });
    }
}
