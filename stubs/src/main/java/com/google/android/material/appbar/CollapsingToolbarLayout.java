// Stand-in for Material's CollapsingToolbarLayout: a frame inside an AppBarLayout holding the toolbar and the header that collapses as the bar scrolls away.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {
    private Drawable contentScrim;
    private Drawable statusBarScrim;
    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Drawn over the content while the bar is collapsed; null draws nothing. */
    public void setContentScrim(Drawable drawable) {
        this.contentScrim = drawable;
        setWillNotDraw(drawable == null && this.statusBarScrim == null);
        invalidate();
    }

    /** Drawn behind the status bar; null draws nothing. */
    public void setStatusBarScrim(Drawable drawable) {
        this.statusBarScrim = drawable;
        setWillNotDraw(drawable == null && this.contentScrim == null);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (this.contentScrim != null) {
            this.contentScrim.setBounds(0, 0, getWidth(), getHeight());
            this.contentScrim.draw(canvas);
        }
        if (this.statusBarScrim != null) {
            this.statusBarScrim.setBounds(0, 0, getWidth(), getPaddingTop());
            this.statusBarScrim.draw(canvas);
        }
    }
}
