package app.livingroom;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Makes a small view easier to tap: touches that land within a margin around it are handed to it.
 * Install the result with setTouchDelegate on an ancestor of the view.
 */
public final class TouchDelegateUtil {
    private TouchDelegateUtil() {
    }

    /**
     * A delegate for view that widens its tappable area by extraPx on every side. The area follows
     * the view's current place on screen, so it can be made before the view is laid out.
     */
    public static TouchDelegate create(View view, int extraPx) {
        return new ExpandedTouchDelegate(view, extraPx);
    }

    private static final class ExpandedTouchDelegate extends TouchDelegate {
        private final View view;
        private final int extraPx;
        private final int[] location = new int[2];
        private final Rect area = new Rect();
        private boolean tracking;

        ExpandedTouchDelegate(View view, int extraPx) {
            super(new Rect(), view);
            this.view = view;
            this.extraPx = extraPx;
        }

        /** The view's bounds on screen, widened by extraPx; empty while the view is not shown. */
        private boolean contains(MotionEvent event) {
            if (!this.view.isShown() || !this.view.isEnabled()) {
                return false;
            }
            this.view.getLocationOnScreen(this.location);
            this.area.set(this.location[0], this.location[1],
                    this.location[0] + this.view.getWidth(), this.location[1] + this.view.getHeight());
            this.area.inset(-this.extraPx, -this.extraPx);
            return this.area.contains((int) event.getRawX(), (int) event.getRawY());
        }

        /**
         * A gesture that starts inside the widened area goes to the view until it ends, placed at
         * the view's centre while it stays inside and just outside the view once it leaves, so the
         * view can tell a tap from a drag away.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean inside;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    this.tracking = contains(event);
                    if (!this.tracking) {
                        return false;
                    }
                    inside = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    if (!this.tracking) {
                        return false;
                    }
                    inside = contains(event);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (!this.tracking) {
                        return false;
                    }
                    this.tracking = false;
                    inside = false;
                    break;
                default:
                    return false;
            }
            MotionEvent copy = MotionEvent.obtain(event);
            if (inside) {
                copy.setLocation(this.view.getWidth() / 2f, this.view.getHeight() / 2f);
            } else {
                // Farther out than the touch slop, so the view does not count it as still on it.
                float outside = -2f * ViewConfiguration.get(this.view.getContext()).getScaledTouchSlop();
                copy.setLocation(outside, outside);
            }
            boolean handled = this.view.dispatchTouchEvent(copy);
            copy.recycle();
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                this.tracking = false;
            }
            return handled;
        }
    }
}
