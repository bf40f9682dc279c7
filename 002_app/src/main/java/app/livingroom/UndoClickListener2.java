/*
 * Undo action for the first menu option's snackbar. A click sends a setting update with the
 * notification id read from the story node. It then tells the holder's listener that the row is no
 * longer toggled.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GraphServiceTreeModel;

public final class UndoClickListener2 implements View.OnClickListener {
    public final NotificationSettingsManager manager;
    public final GraphServiceTreeModel story;
    public final NotificationItem notification;
    public final NotificationUpdater holder;

    public UndoClickListener2(NotificationSettingsManager manager, GraphServiceTreeModel story, NotificationItem notification, NotificationUpdater holder) {
        this.manager = manager;
        this.story = story;
        this.notification = notification;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The node is not null-checked here. The menu only creates this listener after finding
        // that id on the node.
        this.manager.updateSetting(((GraphQLModel) this.story.getNode()).getString(-2019658089), this.notification);
        VisibilityListener6 visibilityListener6 = this.holder.listener;
        if (visibilityListener6 != null) {
            visibilityListener6.onToggled(false);
        }
    }
}
