package com.syteto.sanFangDelivery.widgit.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * 签名板: the signer draws with a finger. Each stroke is smoothed into Bezier curves through the
 * touch points, drawn thinner where the finger moves fast and thicker where it moves slowly, and
 * kept on a transparent bitmap the size of the view. getSignatureBitmap gives the signature on
 * white; clear wipes it.
 */
public class SignatureView extends View {

    /** Weight of the new speed against the previous one, to steady the stroke width. */
    private static final float VELOCITY_FILTER_WEIGHT = 0.9f;

    private final List<TimedPoint> mPoints = new ArrayList<>();
    private final Paint mPaint = new Paint();
    private final float mMinWidth;
    private final float mMaxWidth;

    private float mLastVelocity;
    private float mLastWidth;
    private Bitmap mSignatureBitmap;
    private Canvas mSignatureCanvas;
    /** Whether the current stroke has drawn a curve yet. */
    private boolean mCurveDrawn;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mMinWidth = 2 * density;
        mMaxWidth = 5 * density;
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(Color.BLACK);
    }

    /** Wipes the signature. */
    public void clear() {
        mPoints.clear();
        mLastVelocity = 0;
        mLastWidth = (mMinWidth + mMaxWidth) / 2;
        mSignatureBitmap = null;
        mSignatureCanvas = null;
        invalidate();
    }

    /**
     * The signature drawn on a white background, the size of the view (at least 1 x 1 pixel).
     */
    public Bitmap getSignatureBitmap() {
        int w = Math.max(1, getWidth());
        int h = Math.max(1, getHeight());
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        if (mSignatureBitmap != null) {
            canvas.drawBitmap(mSignatureBitmap, 0, 0, null);
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The page must not scroll while signing.
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                mPoints.clear();
                mLastVelocity = 0;
                mLastWidth = (mMinWidth + mMaxWidth) / 2;
                mCurveDrawn = false;
                addPoint(new TimedPoint(x, y));
                break;
            case MotionEvent.ACTION_MOVE:
                addPoint(new TimedPoint(x, y));
                break;
            case MotionEvent.ACTION_UP:
                addPoint(new TimedPoint(x, y));
                finishStroke();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mSignatureBitmap != null) {
            canvas.drawBitmap(mSignatureBitmap, 0, 0, null);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keep what was drawn when the view is resized.
        if (mSignatureBitmap != null && w > 0 && h > 0) {
            Bitmap old = mSignatureBitmap;
            mSignatureBitmap = null;
            ensureCanvas();
            mSignatureCanvas.drawBitmap(old, 0, 0, null);
        }
    }

    private void addPoint(TimedPoint point) {
        mPoints.add(point);
        if (mPoints.size() > 3) {
            // Curve from p1 to p2, with control points taken from the neighbours p0 and p3 so
            // that consecutive curves join smoothly.
            TimedPoint c2 = controlPoints(mPoints.get(0), mPoints.get(1), mPoints.get(2))[1];
            TimedPoint c3 = controlPoints(mPoints.get(1), mPoints.get(2), mPoints.get(3))[0];
            Bezier curve = new Bezier(mPoints.get(1), c2, c3, mPoints.get(2));
            if (!mCurveDrawn) {
                // The first curve starts at p1; join it to the first touch point.
                ensureCanvas();
                if (mSignatureCanvas != null) {
                    mPaint.setStrokeWidth(mLastWidth);
                    TimedPoint a = mPoints.get(0);
                    mSignatureCanvas.drawLine(a.x, a.y, curve.startPoint.x, curve.startPoint.y, mPaint);
                }
            }

            float velocity = curve.endPoint.velocityFrom(curve.startPoint);
            velocity = VELOCITY_FILTER_WEIGHT * velocity + (1 - VELOCITY_FILTER_WEIGHT) * mLastVelocity;
            float newWidth = strokeWidth(velocity);
            drawCurve(curve, mLastWidth, newWidth);
            mLastVelocity = velocity;
            mLastWidth = newWidth;
            mPoints.remove(0);
        }
    }

    /**
     * Draws what is left of the stroke when the finger lifts: the straight piece after the last
     * curve, or, for a stroke too short to make a curve (a tap, a short flick), a dot or straight
     * segments, so no mark is lost.
     */
    private void finishStroke() {
        ensureCanvas();
        if (mSignatureCanvas == null || mPoints.isEmpty()) {
            mPoints.clear();
            return;
        }
        mPaint.setStrokeWidth(mLastWidth);
        if (mCurveDrawn) {
            // The last curve ended at the second to last point.
            TimedPoint a = mPoints.get(mPoints.size() - 2);
            TimedPoint b = mPoints.get(mPoints.size() - 1);
            mSignatureCanvas.drawLine(a.x, a.y, b.x, b.y, mPaint);
        } else if (mPoints.size() == 1) {
            mSignatureCanvas.drawPoint(mPoints.get(0).x, mPoints.get(0).y, mPaint);
        } else {
            for (int i = 1; i < mPoints.size(); i++) {
                TimedPoint a = mPoints.get(i - 1);
                TimedPoint b = mPoints.get(i);
                mSignatureCanvas.drawLine(a.x, a.y, b.x, b.y, mPaint);
            }
        }
        mPoints.clear();
    }

    private void drawCurve(Bezier curve, float startWidth, float endWidth) {
        ensureCanvas();
        if (mSignatureCanvas == null) {
            return;
        }
        float widthDelta = endWidth - startWidth;
        int drawSteps = Math.max(1, (int) Math.ceil(curve.length()));
        for (int i = 0; i <= drawSteps; i++) {
            float t = (float) i / drawSteps;
            float x = (float) curve.point(t, curve.startPoint.x, curve.control1.x, curve.control2.x, curve.endPoint.x);
            float y = (float) curve.point(t, curve.startPoint.y, curve.control1.y, curve.control2.y, curve.endPoint.y);
            mPaint.setStrokeWidth(startWidth + t * widthDelta);
            mSignatureCanvas.drawPoint(x, y, mPaint);
        }
        mCurveDrawn = true;
    }

    /** The two control points around s2 for the curve through s1, s2, s3: {before s2, after s2}. */
    private TimedPoint[] controlPoints(TimedPoint s1, TimedPoint s2, TimedPoint s3) {
        float dx1 = s1.x - s2.x;
        float dy1 = s1.y - s2.y;
        float dx2 = s2.x - s3.x;
        float dy2 = s2.y - s3.y;

        float m1x = (s1.x + s2.x) / 2.0f;
        float m1y = (s1.y + s2.y) / 2.0f;
        float m2x = (s2.x + s3.x) / 2.0f;
        float m2y = (s2.y + s3.y) / 2.0f;

        float l1 = (float) Math.sqrt(dx1 * dx1 + dy1 * dy1);
        float l2 = (float) Math.sqrt(dx2 * dx2 + dy2 * dy2);

        float dxm = m1x - m2x;
        float dym = m1y - m2y;
        float k = (l1 + l2) == 0 ? 0 : l2 / (l1 + l2);
        float cmx = m2x + dxm * k;
        float cmy = m2y + dym * k;

        float tx = s2.x - cmx;
        float ty = s2.y - cmy;

        return new TimedPoint[]{
                new TimedPoint(m1x + tx, m1y + ty, s2.timestamp),
                new TimedPoint(m2x + tx, m2y + ty, s2.timestamp)};
    }

    /** Faster strokes are thinner, from the widest at rest down to the thinnest. */
    private float strokeWidth(float velocity) {
        return Math.max(mMaxWidth / (velocity + 1), mMinWidth);
    }

    private void ensureCanvas() {
        if (mSignatureBitmap == null && getWidth() > 0 && getHeight() > 0) {
            mSignatureBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mSignatureCanvas = new Canvas(mSignatureBitmap);
        }
    }
}
