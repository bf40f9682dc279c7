/*
 * Holds a flag for whether the alert was shown, and a badge helper.
 */
package app.livingroom;

public class EventsListAlertHelper {
    public boolean alertShown;
    public EventsListBadgeHelper badgeHelper;

}
