package app.livingroom;

import android.view.MenuItem;

// what: Click handler for the dropdown's "See first" option which
//       sets the actor's notification setting to "SEE_FIRST".
public final class SeeFirstMenuListener implements MenuItem.OnMenuItemClickListener {
    public final NotificationButtonView button;

    public SeeFirstMenuListener(NotificationButtonView notificationButtonView) {
        this.button = notificationButtonView;
    }

    /**
     * Only the stored preference changes; isNotifying, the icon and the view's isFollowing stay as
     * they are. actor must be non-null.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        button.notifyManager.setNotificationPref(this.button.actor.getUsername(), "SEE_FIRST", StringConstants5.$const$string(26));
        return true;
    }
}
