package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class InterceptingSwipeRefreshLayout extends SwipeRefreshLayout {
    private boolean disallowIntercept;
    private float downX;
    private boolean hasMoved;
    private int touchSlop;

    private void init(Context context) {
        // The slop is the horizontal distance a move must exceed before the gesture is handed to
        // the child.
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setColorSchemeResources(2131100133);
        setProgressBackgroundColorSchemeResource(2131100478);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout, android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Once a child has disallowed interception, UP or CANCEL ends the gesture: the
        // flag is cleared and this event is not intercepted.
        if (this.disallowIntercept && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            this.disallowIntercept = false;
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN records where the gesture started and resets the moved state for the
                // new gesture.
                this.downX = event.getX();
                this.hasMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float abs = Math.abs(event.getX() - this.downX);
                // Once the horizontal movement passes the touch slop, let the child handle the gesture.
                if (this.hasMoved || abs > ((float) this.touchSlop)) {
                    this.hasMoved = true;
                    return false;
                }
                break;
        }
        return !this.disallowIntercept && super.onInterceptTouchEvent(event);
    }

    @Override // android.view.ViewGroup, android.view.ViewParent
    public final void requestDisallowInterceptTouchEvent(boolean z) {
        // The superclass is only told when the value changes, but the request is always passed on
        // to the parent.
        if (!(this.disallowIntercept == z)) {
            this.disallowIntercept = z;
            super.requestDisallowInterceptTouchEvent(z);
        }
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(z);
        }
    }

    public InterceptingSwipeRefreshLayout(Context context) {
        this(context, null);
        init(context);
    }

    public InterceptingSwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }
}
