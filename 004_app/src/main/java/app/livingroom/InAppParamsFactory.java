package app.livingroom;

import com.facebook.events.inappmessaging.InAppMessagingEventParams;
import com.google.common.collect.ImmutableList;

/**
 * The params messaging from an event's screens starts with: the event, with no recipient or
 * message chosen yet. An event without an id gets none, so messaging opens the profile instead.
 */
public final class InAppParamsFactory {
    private InAppParamsFactory() {
    }

    public static InAppMessagingEventParams create(EventModel event) {
        if (event == null || event.getId() == null) {
            return null;
        }
        return new InAppMessagingEventParams(event.getId(), null, null, null, false, ImmutableList.of(), true);
    }
}
