package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

/**
 * A long press on a notification of the list (binding 25322): the notification is hidden through
 * its updater, which tells the row's owner it was dismissed and keeps its reporting state.
 */
public final class NotificationClickHandler {
    public NotificationClickHandler() {
    }

    /** Whether the notification's row offers the inline button to its sender's profile: it carries a friend action. */
    public static boolean isInlineEligible(NotificationItem item) {
        return item != null && item.findStyledShape() != null;
    }

    /** Ignored while the list's handler has an action pending from an earlier tap. */
    public final void handleClick(NotificationItem item, View view, NotificationUpdater updater, NotificationClickActionHandler handler) {
        if (handler != null && handler.isActionPending()) {
            return;
        }
        Object payload = item.getPayload();
        GraphServiceTreeModel storyModel = payload instanceof GraphServiceTreeModel ? (GraphServiceTreeModel) payload : null;
        updater.scheduleUpdate(storyModel);
    }
}
