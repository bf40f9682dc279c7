package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The camera composer's root view over the camera preview. The trays and overlays hand it the
 * touches they do not use; while AR touch input is on it takes them for the running effect,
 * otherwise they fall through to the views below.
 */
public class ArViewController extends FrameLayout {
    private boolean arTouchInputEnabled = true;
    /** Told of the drags over the camera screen, and of the finger lifting after each. */
    public final List<TouchListener2> touchListeners = new CopyOnWriteArrayList<>();
    private final GestureDetector gestureDetector;
    /** Handed the touches over the camera screen: each one as it goes on, and a cancel. */
    public final Set<TouchForwardCallbacks> listeners = new CopyOnWriteArraySet<>();

    public ArViewController(Context context) {
        this(context, null);
    }

    public ArViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent start, MotionEvent current, float distanceX, float distanceY) {
                for (TouchListener2 listener : touchListeners) {
                    listener.onScroll(start, current, distanceX, distanceY, false);
                }
                return !touchListeners.isEmpty();
            }
        });
    }

    public void setARTouchInputEnabled(boolean enabled) {
        this.arTouchInputEnabled = enabled;
    }

    public boolean isARTouchInputEnabled() {
        return this.arTouchInputEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        this.gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (this.arTouchInputEnabled) {
            for (TouchForwardCallbacks listener : this.listeners) {
                if (action == MotionEvent.ACTION_CANCEL) {
                    listener.onTouchCancel(event);
                } else {
                    if (action == MotionEvent.ACTION_DOWN) {
                        listener.onTouchDown(event);
                    }
                    listener.onTouchForward(event);
                }
            }
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            for (TouchListener2 listener : this.touchListeners) {
                listener.onSwipeSettled(event);
            }
        }
        return this.arTouchInputEnabled || !this.touchListeners.isEmpty() || handled;
    }
}
