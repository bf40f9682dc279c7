/*
 * Plain state for an events list: its visibility, top padding, view, alert helper and data, all
 * public and set from outside.
 */
package app.livingroom;

import android.view.View;

public class EventsListCoordinator {
    public ScopeSnapshot injector;
    public boolean listVisible;
    public EventsListAlertHelper alertHelper;
    public Object data;
    public int topPadding;
    public View view;

    public static void refreshState(EventsListCoordinator eventsListCoordinator) {
    }
}
