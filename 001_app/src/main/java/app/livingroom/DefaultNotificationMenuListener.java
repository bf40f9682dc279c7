package app.livingroom;

import android.view.MenuItem;

// what: Click handler for the dropdown's second option which updates
//       the actor's notification setting.
public final class DefaultNotificationMenuListener implements MenuItem.OnMenuItemClickListener {
    public final NotificationButtonView button;

    public DefaultNotificationMenuListener(NotificationButtonView notificationButtonView) {
        button = notificationButtonView;
    }

    /**
     * Only the stored preference changes; isNotifying, the icon and the view's isFollowing stay as
     * they are. actor must be non-null.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        button.notifyManager.setNotificationPref(button.actor.getUsername(), StringConstants5.$const$string(526), StringConstants5.$const$string(26));
        return true;
    }
}
