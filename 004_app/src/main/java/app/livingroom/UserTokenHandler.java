package app.livingroom;

import com.facebook.events.messaging.EventMessagingActivity;

/**
 * The rows of the messaging screen for the users connected to an event: the activity's user rows,
 * with selections reported back to it.
 */
public final class UserTokenHandler {
    public EventMessagingActivity activity;
    public String eventId;
}
