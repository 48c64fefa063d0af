/*
 * Stand-in for the AMap navigation SDK's com.amap.api.navi.AMapNaviView (the navi SDK is not served
 * by any registry the build reaches). A plain view that draws the engine's calculated route (the
 * legs of AMapNavi's path) as a line with round points on a grey ground, fitted to the view; no map
 * tiles, no guidance panel. Takes the lifecycle calls the real one needs; after onCreate it tells
 * its AMapNaviViewListener onNaviViewLoaded, and the back key asks onNaviBackClick.
 */
package com.amap.api.navi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

/**
 * Draws the path AMapNavi last calculated, scaled to fit the view: a blue line with a green start,
 * amber way points and a red end. It reports onNaviViewLoaded after onCreate. Unlike AMap's
 * AMapNaviView, it shows no map tiles or guidance panel, and its pause and state-saving calls do
 * nothing.
 */
public class AMapNaviView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AMapNaviViewListener listener;

    public AMapNaviView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        this.listener = listener;
    }

    public void onCreate(Bundle savedInstanceState) {
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNaviViewLoaded();
                }
            }
        });
    }

    public void onResume() {
        invalidate();
    }

    public void onPause() {
    }

    public void onDestroy() {
        listener = null;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public boolean dispatchKeyEvent(android.view.KeyEvent event) {
        if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK
                && event.getAction() == android.view.KeyEvent.ACTION_UP && listener != null
                && listener.onNaviBackClick()) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFE8E8E0);
        AMapNavi navi = AMapNavi.peekInstance();
        AMapNaviPath path = navi == null ? null : navi.getNaviPath();
        if (path == null) {
            return;
        }
        List<NaviLatLng> pts = path.getCoordList();
        if (pts.isEmpty()) {
            return;
        }
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE, minLon = Double.MAX_VALUE, maxLon = -Double.MAX_VALUE;
        for (NaviLatLng p : pts) {
            minLat = Math.min(minLat, p.getLatitude());
            maxLat = Math.max(maxLat, p.getLatitude());
            minLon = Math.min(minLon, p.getLongitude());
            maxLon = Math.max(maxLon, p.getLongitude());
        }
        float pad = 40f;
        double w = Math.max(1e-9, maxLon - minLon);
        double h = Math.max(1e-9, maxLat - minLat);
        double scale = Math.min((getWidth() - 2 * pad) / w, (getHeight() - 2 * pad) / h);
        Path line = new Path();
        for (int i = 0; i < pts.size(); i++) {
            float x = (float) (pad + (pts.get(i).getLongitude() - minLon) * scale);
            float y = (float) (getHeight() - pad - (pts.get(i).getLatitude() - minLat) * scale);
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
        paint.setColor(0xFF3BACE8);
        canvas.drawPath(line, paint);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < pts.size(); i++) {
            float x = (float) (pad + (pts.get(i).getLongitude() - minLon) * scale);
            float y = (float) (getHeight() - pad - (pts.get(i).getLatitude() - minLat) * scale);
            paint.setColor(i == 0 ? 0xFF43A047 : i == pts.size() - 1 ? 0xFFE53935 : 0xFFFFA000);
            canvas.drawCircle(x, y, 12f, paint);
        }
    }
}
