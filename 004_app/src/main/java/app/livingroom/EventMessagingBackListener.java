package app.livingroom;

import com.facebook.events.messaging.EventMessagingActivity;

/**
 * The title bar's back button, handled as the back key: logged, and confirmed when users are
 * selected.
 */
public final class EventMessagingBackListener implements BackPressListener2 {
    public final EventMessagingActivity activity;

    public EventMessagingBackListener(EventMessagingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackPressed() {
        this.activity.onBackPressed();
    }
}
