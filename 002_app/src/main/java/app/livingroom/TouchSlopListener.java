/*
 * Watches touches on the list root and sets moved once the pointer strays more than the touch slop
 * from where it went down, so a scroll can be told from a tap; it never consumes the event.
 */
package app.livingroom;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.facebook.inject.MultiAssistedProvider;

/** Tells a touch that moved past the touch slop (a scroll) from a tap on the list root. */
public final class TouchSlopListener implements View.OnTouchListener {
    public final MultiAssistedProvider provider;
    public final View listRoot;
    private final int touchSlop;
    private float downX;
    private float downY;
    public boolean moved;

    public TouchSlopListener(MultiAssistedProvider provider, View listRoot) {
        this.provider = provider;
        this.listRoot = listRoot;
        this.touchSlop = ViewConfiguration.get(listRoot.getContext()).getScaledTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Each new gesture records its origin and clears moved.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            this.downX = event.getX();
            this.downY = event.getY();
            this.moved = false;
        } else if (Math.abs(event.getX() - this.downX) > this.touchSlop || Math.abs(event.getY() - this.downY) > this.touchSlop) {
            // With a 16 px slop, a move from x 100 to 117 sets moved, and it stays true until the
            // next down even if the finger comes back.
            this.moved = true;
        }
        // False lets the list root handle the touch as usual.
        return false;
    }
}
