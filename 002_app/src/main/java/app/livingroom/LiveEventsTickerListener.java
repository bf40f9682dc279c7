/*
 * Filters batches of live events down to pinned comments and hands each one, with the batch's
 * story id, to the main-thread executor as a TickerEventDispatchTask.
 */
package app.livingroom;

import java.util.List;

public final class LiveEventsTickerListener implements LiveCueListener {
    public final AnnouncementController controller;

    /**
     * Errors are ignored.
     */
    @Override
    public final void onError(LiveEventType liveEventType, Throwable th, boolean z) {
    }

    public LiveEventsTickerListener(AnnouncementController announcementController) {
        this.controller = announcementController;
    }

    @Override
    public final void onEvent(LiveEventType liveEventType, List list, String str, boolean z) {
        // A batch that arrives while the controller has no view is dropped entirely, pinned
        // comments included.
        if (((ViewBindingController) this.controller).hasView()) {
            for (LiveEvent liveEvent : (List<LiveEvent>) list) {
                // Non-comment events and unpinned comments are skipped.
                if (liveEvent instanceof CommentItem) {
                    CommentItem commentItem = (CommentItem) liveEvent;
                    if (commentItem.pinned) {
                        ((MainThreadExecutor2) ServiceLocator.getService(34, 17994, this.controller.injector)).execute(new TickerEventDispatchTask(this, str, commentItem));
                    }
                }
            }
        }
    }
}
