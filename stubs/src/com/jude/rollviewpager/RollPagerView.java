/*
 * Stand-in for rollviewpager's com.jude.rollviewpager.RollPagerView (com.jude:rollviewpager is not
 * served by any registry the build reaches). A banner in small form: a RelativeLayout holding a
 * ViewPager that turns to the next page every 3 s while playing (resume()/pause()), with the pages
 * of a LoopPagerAdapter, which loops them. Playing starts when an adapter with two or more pages is
 * set and the view is attached.
 */
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

public class RollPagerView extends RelativeLayout {

    private static final long DEFAULT_DELAY = 3000;

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playing;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (!playing || adapter == null || adapter.getCount() <= 1) {
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            if (next >= adapter.getCount()) {
                next = 0;
            }
            viewPager.setCurrentItem(next, true);
            handler.postDelayed(this, DEFAULT_DELAY);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        if (adapter instanceof LoopPagerAdapter) {
            // Start in the middle so that the user can also swipe backwards.
            viewPager.setCurrentItem(((LoopPagerAdapter) adapter).getStartPosition(), false);
        }
        resume();
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(turn);
    }

    public void resume() {
        handler.removeCallbacks(turn);
        PagerAdapter adapter = viewPager.getAdapter();
        int real = adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getRealCount()
                : adapter == null ? 0 : adapter.getCount();
        playing = real > 1;
        if (playing) {
            handler.postDelayed(turn, DEFAULT_DELAY);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            handler.removeCallbacks(turn);
            handler.postDelayed(turn, DEFAULT_DELAY);
        }
    }
}
