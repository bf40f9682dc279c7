/*
 * Links option rows and their callbacks back to the notification settings fragment they belong to.
 */
package app.livingroom;

public final class SettingsController {
    public final PagesUserNotificationSettingsFragment fragment;

    public SettingsController(PagesUserNotificationSettingsFragment pagesUserNotificationSettingsFragment) {
        this.fragment = pagesUserNotificationSettingsFragment;
    }
}
