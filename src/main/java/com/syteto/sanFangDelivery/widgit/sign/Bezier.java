/*
 * Holds the four timed points of a cubic Bézier segment and estimates its length by sampling it.
 * length() evaluates the cubic formula in point() separately for x and y at eleven evenly spaced t
 * values from 0 to 1. It then sums the straight chord lengths between consecutive samples.
 */
package com.syteto.sanFangDelivery.widgit.sign;

/**
 * 贝塞尔曲线
 */
public class Bezier {
    /**
     * 开始的点
     */
    public TimedPoint  startPoint;
    /**
     * 控制点
     */
    public TimedPoint control1;
    public TimedPoint control2;
    public TimedPoint endPoint;

    public Bezier(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
        this.startPoint = startPoint;
        this.control1 = control1;
        this.control2 = control2;
        this.endPoint = endPoint;
    }

    /**
     * 计算曲线的近似长度。
     */
    public float length() {
        // 根据曲线离散（分割）的次数，来计算近似长度
        int steps = 10;
        float length = 0;
        double ax = 0;
        double ay = 0;
        for (int i = 0; i <= steps; i++) {
            float t = (float) i / steps;
            double x = point(t, this.startPoint.x, this.control1.x, this.control2.x, this.endPoint.x);
            double y = point(t, this.startPoint.y, this.control1.y, this.control2.y, this.endPoint.y);
            // The first sample only seeds ax and ay, so steps = 10 yields ten chords summed into
            // length.
            if (i > 0) {
                double xdiff = x - ax;
                double ydiff = y - ay;
                length += Math.sqrt(xdiff * xdiff + ydiff * ydiff);
            }
            ax = x;
            ay = y;
        }
        return length;
    }

    /**
     * 贝塞尔曲线的计算公式
     *
     * @param t  取点的下标
     * @param p0 开始的点
     * @param p1 控制点1
     * @param p2 控制点2
     * @param p3 结束点
     */
    public double point(float t, float p0, float p1, float p2, float p3) {
        // Bernstein form of the cubic: t=0 returns p0 and t=1 returns p3. For example, p0=0, p1=0,
        // p2=10, p3=10 at t=0.5 gives 0.375*10 + 0.125*10 = 5.
        return p0 * (1.0 - t) * (1.0 - t) * (1.0 - t) + p1 * 3.0 * (1.0 - t) * (1.0 - t) * t + p2 * 3.0 * (1.0 - t) * t * t + p3 * t * t * t;
    }

}
