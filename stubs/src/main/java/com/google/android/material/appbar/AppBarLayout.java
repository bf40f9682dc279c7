// Stand-in for Material's AppBarLayout: a vertical bar whose listeners hear its vertical offset each time the bar is moved (0 when fully shown, negative while scrolled away).
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AppBarLayout extends LinearLayout {
    /** Hears the bar's vertical offset whenever it changes. */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();
    private int lastOffset = Integer.MIN_VALUE;
    private final ViewTreeObserver.OnPreDrawListener offsetWatcher = () -> {
        dispatchOffset();
        return true;
    };

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void A03(OnOffsetChangedListener listener) {
        addOnOffsetChangedListener(listener);
    }

    public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
        listeners.remove(listener);
    }

    /** How far the bar can scroll away: its height. */
    public int getTotalScrollRange() {
        // This stub returns the whole bar height, while Material counts only the children marked
        // to scroll.
        return getHeight();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(offsetWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(offsetWatcher);
        super.onDetachedFromWindow();
    }

    private void dispatchOffset() {
        // This stub reads the offset from the bar's own top at each pre-draw, clamped to [-height,
        // 0], where Material has a CoordinatorLayout behavior set it.
        int offset = Math.max(-getTotalScrollRange(), Math.min(0, getTop()));
        if (offset == lastOffset) {
            return;
        }
        lastOffset = offset;
        for (OnOffsetChangedListener listener : new ArrayList<>(listeners)) {
            listener.onOffsetChanged(this, offset);
        }
    }
}
