package com.syteto.sanFangDelivery.ui.activity.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

/**
 * Shows a piece of rich text (HTML from the server, such as a fee breakdown) through its editor
 * mEditor. With clicks turned off it only displays: touches do not reach the editor, so links and
 * editing stay inert and the page around it scrolls as usual.
 */
public class RichView extends LinearLayout {

    public final Editor mEditor;
    private boolean mClickEnable = true;

    public RichView(Context context) {
        this(context, null);
    }

    public RichView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mEditor = new Editor(context);
        addView(mEditor, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setClickEnable(boolean enable) {
        mClickEnable = enable;
        mEditor.setClickable(enable);
        mEditor.setLongClickable(enable);
        mEditor.setFocusable(enable);
        mEditor.setFocusableInTouchMode(enable);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taken here (and then not handled) so that the editor never sees them.
        return !mClickEnable || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mClickEnable && super.onTouchEvent(event);
    }

    /** The editor: a web view holding the HTML. */
    public static class Editor extends WebView {

        public Editor(Context context) {
            super(context);
            setVerticalScrollBarEnabled(false);
            setHorizontalScrollBarEnabled(false);
        }

        /** Shows html; null shows nothing. */
        public void setHtml(String html) {
            loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "UTF-8", null);
        }
    }
}
