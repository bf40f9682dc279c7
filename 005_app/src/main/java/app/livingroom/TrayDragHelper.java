package app.livingroom;

import android.content.Context;

/**
 * Takes the viewer's drags of the Social Player's view: a drag down moves the tray with the
 * finger, and a fling or swipe down lets it go collapsed; the size controller holds off its own
 * resizing while a drag lasts. It is loaded and unloaded with the size controller.
 */
public final class TrayDragHelper extends SocialPlayerController implements SwipeCallback {
    public final SocialPlayerView view;

    public TrayDragHelper(InjectorContext injector, Context context, SocialPlayerView view) {
        super(context);
        this.view = view;
    }

    private SocialPlayerSizeController sizeController() {
        SocialPlayerRootController root = this.view.presenter;
        return root == null || !root.isBound() ? null : root.sizeController;
    }

    @Override
    public boolean canSwipe(float x, float y, SwipeDirection direction) {
        SocialPlayerSizeController size = sizeController();
        return size != null && size.gestureFlagHolder.enabled;
    }

    @Override
    public void onDrag(float dx, float dy) {
        SocialPlayerSizeController size = sizeController();
        if (size != null) {
            size.userResizing = true;
            size.positionSpring.setCurrentValue(Math.max(0.0, size.positionSpring.getCurrentValue() - dy));
        }
    }

    @Override
    public void onFling(float velocityX, float velocityY, SwipeDirection direction, int distance) {
        release(velocityY > 0);
    }

    @Override
    public void onSwipe(float x, float y, SwipeDirection direction) {
        release(y > 0);
    }

    @Override
    public void onCancel() {
        release(false);
    }

    /** Ends the drag: the tray goes collapsed when let go downwards, and back to its size otherwise. */
    private void release(boolean downwards) {
        SocialPlayerSizeController size = sizeController();
        if (size == null) {
            return;
        }
        size.userResizing = false;
        TraySizeState state = downwards ? TraySizeState.COLLAPSED : ((ContainerState) size.getParams()).sizeState;
        SocialPlayerSizeController.setSizeState(size, state, true);
    }

    @Override
    public String getControllerName() {
        return "SocialPlayerTrayDragHelper";
    }
}
