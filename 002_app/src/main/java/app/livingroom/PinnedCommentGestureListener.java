/*
 * Interprets gestures on the pinned comment for the holder's pinning controller. Both handlers act
 * only when the controller, its video and its pinned comment are all set. A long press reports a
 * comment tap only for interactive videos. A single tap on an interactive video clears the
 * impression and shows the selection menu, and on any other video reports the tap.
 */
package app.livingroom;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class PinnedCommentGestureListener extends GestureDetector.SimpleOnGestureListener
{
    public final PinnedCommentHolder host;
    
    public PinnedCommentGestureListener(PinnedCommentHolder host) {
        this.host = host;
    }
    
    @Override
    public void onLongPress(final MotionEvent motionEvent) {
        final PinningController pinningController = ((PinnedCommentHolder)this.host).pinningController;
        if (pinningController != null) {
            final EventsListItem video = pinningController.video;
            if (video != null) {
                if (pinningController.pinnedComment != null) {
                    if (video.isInteractive()) {
                        // A long press on a non-interactive video falls through and does nothing.
                        pinningController.state.onCommentTapped(pinningController.pinnedComment, pinningController.video, pinningController.playbackState);
                    }
                }
            }
        }
    }
    
    @Override
    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        final PinningController pinningController = ((PinnedCommentHolder)this.host).pinningController;
        if (pinningController != null) {
            final EventsListItem video = pinningController.video;
            if (video != null) {
                if (pinningController.pinnedComment != null) {
                    if (video.isInteractive()) {
                        // The impression is cleared before the menu is shown, using the
                        // controller's own impression logger.
                        pinningController.getCommentsStore().clearImpression(pinningController.getImpressionLogger());
                        final CommentSelectionController commentsStore = pinningController.getCommentsStore();
                        // The controller's view is cast to View and passed as both view arguments;
                        // a view of another type would throw ClassCastException.
                        final View view = (View)pinningController.view;
                        CommentSelectionController.showSelectionMenu(commentsStore, view, view, false);
                    }
                    else {
                        pinningController.state.onCommentTapped(pinningController.pinnedComment, pinningController.video, pinningController.playbackState);
                    }
                }
            }
        }
        // Returns true even when no branch ran, so every single tap is reported as handled.
        return true;
    }
}
