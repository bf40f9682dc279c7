package app.livingroom;

import android.view.View;

/**
 * What the notifications list does with a tap on a notification; the list's owner implements it.
 * An action is pending while a tap's work has not finished, so a second tap is not taken then.
 */
public interface NotificationClickActionHandler {
    void onClick(View view, NotificationItem item);

    boolean isActionPending();

    void setActionPending(boolean actionPending);
}
