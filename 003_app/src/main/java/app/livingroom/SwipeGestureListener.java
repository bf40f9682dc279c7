/*
 * Turns a fling into a swipe. It picks the fling's direction and checks it against the host's
 * allowed swipe flags. If the direction is allowed, it reports the fling to the host's callback
 * and marks the host hidden. The other callbacks do nothing, and those with a result return false,
 * so only allowed flings are consumed.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
    public final PopoverLayoutParams host;

    public SwipeGestureListener(PopoverLayoutParams owner){
        host = owner;
    }

    @Override
    public final boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        SwipeDirection direction;
        // The larger absolute velocity picks the axis and its sign picks the direction; a tie goes
        // to the vertical axis. Example: vx -800 and vy 300 give LEFT.
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            if (velocityX > 0) {
                direction = SwipeDirection.RIGHT;
            } else {
                direction = SwipeDirection.LEFT;
            }
        } else if (velocityY > 0) {
            direction = SwipeDirection.DOWN;
        } else {
            direction = SwipeDirection.UP;
        }
        boolean flagMatch = false;
        int swipeFlagsInt = host.swipeFlags;
        boolean isDirectionSwipeFlag = false;

        boolean isHorizontalMatch = false;
        // A direction passes when all its bits are in the flags: with HORIZONTAL (12), LEFT (4)
        // and RIGHT (8) pass, while UP (1) and DOWN (2) do not.
        if (SwipeDirection.LEFT.matchesFlags(swipeFlagsInt)&&direction==SwipeDirection.LEFT){
            isHorizontalMatch = true;
        }

        if (SwipeDirection.RIGHT.matchesFlags(swipeFlagsInt)&&direction==SwipeDirection.RIGHT){
            isHorizontalMatch = true;
        }

        if (SwipeDirection.DOWN.matchesFlags(swipeFlagsInt)&&direction==SwipeDirection.DOWN){
            isDirectionSwipeFlag = true;
        }

        if (SwipeDirection.UP.matchesFlags(swipeFlagsInt)&&direction==SwipeDirection.UP){
            isDirectionSwipeFlag = true;
        }

        // A disallowed direction returns false, leaving the fling unconsumed and the host state
        // unchanged.
        if (!isHorizontalMatch && !isDirectionSwipeFlag) {
            return flagMatch;
        }
        SwipeCallback swipeCallback = host.swipeCallback;
        float x = e2.getX();
        float y = e2.getY();
        // Velocity is taken from the chosen axis with its sign kept and truncated to int, so an UP
        // fling reports zero or a negative value.
        int velocity;
        if (direction == SwipeDirection.UP) {
            velocity = (int) velocityY;
        } else if (direction == SwipeDirection.DOWN) {
            velocity = (int) velocityY;
        } else {
            velocity = (int) velocityX;
        }
        swipeCallback.onFling(x, y, direction, velocity);
        // Set only after the callback has returned.
        host.swipeState = VisibilityState2.HIDDEN;
        return true;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event) {
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
    }

    @Override
    public final void onShowPress(MotionEvent event) {
    }
}
