package com.syteto.sanFangDelivery.widgit.sign;

/**
 * 带时间的点: a touch point with the time it was taken, so the pen's speed between two points can
 * be measured.
 */
public class TimedPoint {
    public final float x;
    public final float y;
    public final long timestamp;

    public TimedPoint(float x, float y) {
        this(x, y, System.currentTimeMillis());
    }

    public TimedPoint(float x, float y, long timestamp) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
    }

    public float distanceTo(TimedPoint point) {
        float dx = point.x - this.x;
        float dy = point.y - this.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Speed from the earlier point start to this one, in pixels per millisecond. Points taken in
     * the same millisecond count as one millisecond apart.
     */
    public float velocityFrom(TimedPoint start) {
        long elapsed = this.timestamp - start.timestamp;
        if (elapsed <= 0) {
            elapsed = 1;
        }
        return distanceTo(start) / elapsed;
    }
}
