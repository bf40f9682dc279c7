package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A vertical fling over the interaction view, fast enough and longer than the touch slop, closes
 * the comment drawer when flung down and opens it when flung up.
 */
public class DrawerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final FacecastInteractionController facecastInteractionController;

    public DrawerGestureListener(FacecastInteractionController facecastInteractionController) {
        this.facecastInteractionController = facecastInteractionController;
    }

    @Override
    public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        FacecastInteractionController controller = this.facecastInteractionController;
        if (down == null || !controller.isSwipingEnabled) {
            return false;
        }
        float dy = up.getY() - down.getY();
        if (Math.abs(dy) <= controller.touchSlop || Math.abs(velocityY) < controller.minFlingVelocity || Math.abs(velocityY) < Math.abs(velocityX)) {
            return false;
        }
        controller.setPageVisible(dy < 0);
        return true;
    }
}
