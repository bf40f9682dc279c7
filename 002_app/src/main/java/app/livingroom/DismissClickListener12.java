/*
 * Snackbar action for the menu's second option. A click sends a setting update for the stored
 * notification id and item. Then, only while the settings store is enabled, it tells the holder's
 * visibility listener that the row is no longer toggled.
 */
package app.livingroom;

import android.view.View;

public final class DismissClickListener12 implements View.OnClickListener {
    public final NotificationSettingsManager manager;
    public final String notificationId;
    public final NotificationItem notification;
    public final NotificationUpdater holder;

    public DismissClickListener12(NotificationSettingsManager manager, String notificationId, NotificationItem notification, NotificationUpdater holder) {
        this.manager = manager;
        this.notificationId = notificationId;
        this.notification = notification;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.manager.updateSetting(this.notificationId, this.notification);
        if (this.manager.settingsStore.isEnabled()) {
            VisibilityListener6 visibilityListener6 = this.holder.listener;
            if (visibilityListener6 != null) {
                // Passes false, the opposite of the true that the menu option sent when the row
                // was first toggled.
                visibilityListener6.onToggled(false);
            }
        }
    }
}
