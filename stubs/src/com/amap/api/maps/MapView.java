/*
 * Stand-in for the AMap SDK's com.amap.api.maps.MapView (AMap's 3D map SDK is not served by any
 * registry the build reaches). A plain view that draws its AMap's lines and markers as plain shapes
 * on a grey ground, placed by the Web Mercator projection around the camera target; no map tiles.
 * Takes the lifecycle calls the real one needs (onCreate/onResume/onPause/onDestroy/
 * onSaveInstanceState); a tap gives AMap.OnMapClickListener the point under the finger.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;

import java.util.List;

/**
 * Draws an AMap's polylines and markers as plain shapes over a flat fill, placed by Web Mercator
 * around the camera target, and turns a finger lift into a map click; unlike AMap's MapView, it
 * loads no map tiles, its lifecycle methods do nothing, and it has no pan or zoom gestures.
 */
public class MapView extends FrameLayout {

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * This method is empty in this stub, whereas AMap's MapView needs onCreate before its map can
     * render.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    private double worldSize() {
        return 256.0 * Math.pow(2, map.getCameraPosition().zoom) * getResources().getDisplayMetrics().density;
    }

    private static double mercX(double lon) {
        return (lon + 180.0) / 360.0;
    }

    private static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private float screenX(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        return (float) ((mercX(p.longitude) - mercX(c.target.longitude)) * worldSize() + getWidth() / 2.0);
    }

    private float screenY(LatLng p) {
        CameraPosition c = map.getCameraPosition();
        return (float) ((mercY(p.latitude) - mercY(c.target.latitude)) * worldSize() + getHeight() / 2.0);
    }

    private LatLng fromScreen(float x, float y) {
        CameraPosition c = map.getCameraPosition();
        double mx = mercX(c.target.longitude) + (x - getWidth() / 2.0) / worldSize();
        double my = mercY(c.target.latitude) + (y - getHeight() / 2.0) / worldSize();
        double lon = mx * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my))));
        return new LatLng(lat, lon);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFE8E8E0);
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.getPolylines()) {
            List<LatLng> pts = line.getPoints();
            if (pts.size() < 2) {
                continue;
            }
            Path path = new Path();
            path.moveTo(screenX(pts.get(0)), screenY(pts.get(0)));
            for (int i = 1; i < pts.size(); i++) {
                path.lineTo(screenX(pts.get(i)), screenY(pts.get(i)));
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            paint.setPathEffect(line.isDottedLine() ? new DashPathEffect(new float[]{line.getWidth() * 2, line.getWidth()}, 0) : null);
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getPosition() == null) {
                continue;
            }
            float x = screenX(marker.getPosition());
            float y = screenY(marker.getPosition());
            Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().getBitmap();
            if (icon != null) {
                // Anchored at the bottom centre, as AMap's default anchor.
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), null);
            } else {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(x, y, 12f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            map.click(fromScreen(event.getX(), event.getY()));
        }
        return true;
    }
}
