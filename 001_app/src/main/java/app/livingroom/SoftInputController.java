package app.livingroom;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard: on each layout it measures how much of the
 * window the keyboard covers and tells the listeners when that changes. Applied to an activity, it
 * also keeps the content below topOffset, and below insetTop more when the content is fullscreen
 * (drawn under the status bar).
 */
public final class SoftInputController implements ViewTreeObserver.OnGlobalLayoutListener {
    public int topOffset;
    public int insetTop;
    public boolean fullscreen;
    public SoftInputListener listener;
    public PositionListener positionListener;
    private final Rect visibleFrame = new Rect();
    private final int[] location = new int[2];
    private View rootView;
    private View contentView;
    private int keyboardHeight;

    public SoftInputController() {
    }

    /** Starts watching the activity's window; a window watched before is let go. */
    public void attach(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        if (decorView == this.rootView) {
            return;
        }
        release();
        this.rootView = decorView;
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /** Watches the activity, pads its content by the offsets set and measures at once. */
    public void applyTo(Activity activity) {
        attach(activity);
        this.contentView = activity.findViewById(android.R.id.content);
        if (this.contentView != null) {
            int top = this.topOffset + (this.fullscreen ? this.insetTop : 0);
            this.contentView.setPadding(this.contentView.getPaddingLeft(), top, this.contentView.getPaddingRight(), this.contentView.getPaddingBottom());
        }
        onGlobalLayout();
    }

    @Override
    public void onGlobalLayout() {
        if (this.rootView == null) {
            return;
        }
        this.rootView.getWindowVisibleDisplayFrame(this.visibleFrame);
        this.rootView.getLocationOnScreen(this.location);
        int height = Math.max(0, this.location[1] + this.rootView.getHeight() - this.visibleFrame.bottom);
        if (height == this.keyboardHeight) {
            return;
        }
        this.keyboardHeight = height;
        if (this.listener != null) {
            this.listener.onKeyboardHeightChanged(height);
        }
        if (this.positionListener != null) {
            this.positionListener.onPositionChanged(height, true);
        }
    }

    /** Stops watching the window; the offsets and listeners stay. */
    public void release() {
        if (this.rootView != null) {
            this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            this.rootView = null;
        }
        this.keyboardHeight = 0;
    }

    /** Stops watching, takes the padding off and forgets the offsets, the fullscreen mode and the listener. */
    public void reset() {
        release();
        if (this.contentView != null) {
            this.contentView.setPadding(this.contentView.getPaddingLeft(), 0, this.contentView.getPaddingRight(), this.contentView.getPaddingBottom());
            this.contentView = null;
        }
        this.topOffset = 0;
        this.insetTop = 0;
        this.fullscreen = false;
        this.listener = null;
    }
}
