package app.livingroom;

/** The widget a widgets-center bucket shows among its items, with the notification it belongs to, if any. */
public final class WidgetCenterItem {
    public final Object widget;
    public final NotificationItem notification;

    public WidgetCenterItem(Object widget, NotificationItem notification) {
        this.widget = widget;
        this.notification = notification;
    }
}
