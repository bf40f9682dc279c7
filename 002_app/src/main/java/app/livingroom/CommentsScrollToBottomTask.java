/*
 * Scrolls the threaded comments list to its last event.
 */
package app.livingroom;

import com.facebook.facecast.display.liveevent.threadview.LiveThreadedCommentsDialog;

public final class CommentsScrollToBottomTask implements Runnable {
    public final LiveThreadedCommentsDialog dialog;

    public CommentsScrollToBottomTask(LiveThreadedCommentsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // The dialog's pending-task reference is cleared first, under the dialog's lock, so a new
        // task can be scheduled even when the scroll below is skipped.
        synchronized (dialog) {
            dialog.mScrollToBottomTask = null;
        }
        LiveThreadedCommentsDialog dialog = this.dialog;
        // The scroll needs BTK() to return true, a Litho view, a resolved scoped store and at
        // least one event. The last index is size - 1, so five events scroll to index 4.
        if (dialog.BTK() && dialog.mLithoView != null && ServiceLocator.getScoped(2, 9735, dialog.mScope) != null
                && !dialog.mEvents.isEmpty()) {
            CommentsScroller scroller = ((CreationStore) ServiceLocator.getScoped(2, 9735, this.dialog.mScope)).scroller;
            if (scroller != null) {
                scroller.scrollToPosition(this.dialog.mEvents.size() - 1, true);
            }
        }
    }
}
