package app.livingroom;

import android.view.View;

/** A tap on a notification's template cell: opens the link the notification carries. */
public final class NotificationClickListener implements View.OnClickListener {
    public final NotificationItem notification;

    public NotificationClickListener(NotificationItem notification) {
        this.notification = notification;
    }

    @Override
    public final void onClick(View view) {
        DonationLinkHandler.getInstance(null).openUri(view.getContext(), this.notification.getUrl(), null);
    }
}
