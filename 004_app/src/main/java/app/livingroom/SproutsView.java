package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.litho.LithoView;

/**
 * The inline sprouts bottom sheet: the sheet, which the controller slides by its translationY,
 * and above it a handle (chevron) that fades as the sheet settles. Touches go to touchHandler.
 */
public class SproutsView extends FrameLayout {
    /** Pixels between the handle's bottom and the sheet's top. */
    public static final int handleOffset = 8;
    public final LithoView sheet;
    /** The view the sprouts list scrolls in: the sheet, which mounts the list. */
    public final View recyclerView;
    public final Drawable chevron;
    public int bottomInset;
    public boolean scrollEnabled;
    public Runnable revealRunnable;
    public SproutsTouchHandler touchHandler;

    public SproutsView(Context context) {
        this(context, null);
    }

    public SproutsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable handle = new GradientDrawable();
        handle.setColor(0xffbec3c9);
        handle.setCornerRadius(4.0f);
        handle.setSize(64, 8);
        this.chevron = handle;
        this.sheet = new LithoView(context);
        this.recyclerView = this.sheet;
        addView(this.sheet, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setWillNotDraw(false);
    }

    public final void setUpChevronAlpha(int alpha) {
        this.chevron.setAlpha(alpha);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (this.sheet.getVisibility() == View.VISIBLE) {
            this.chevron.draw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return this.touchHandler != null && this.touchHandler.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return this.touchHandler != null && this.touchHandler.onTouchEvent(event);
    }
}
