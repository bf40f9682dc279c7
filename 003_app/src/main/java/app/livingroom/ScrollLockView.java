package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** A ScrollView that stops scrolling while locked, so a child under the pointer can take the drag. */
public class ScrollLockView extends ScrollView {
    public boolean scrollLocked;

    public ScrollLockView(Context context) {
        super(context);
    }

    public ScrollLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollLockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollLock(boolean locked) {
        this.scrollLocked = locked;
    }

    /** Starts a scroll gesture from this event, as if the drag had begun here. */
    public void dispatchUnlockedTouch(MotionEvent event) {
        MotionEvent down = MotionEvent.obtain(event);
        down.setAction(MotionEvent.ACTION_DOWN);
        super.onTouchEvent(down);
        down.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !scrollLocked && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !scrollLocked && super.onTouchEvent(event);
    }
}
