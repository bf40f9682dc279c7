package com.facebook.events.invite.uri;

import app.livingroom.InjectorContext;
import app.livingroom.IntentMapper;

/**
 * Opens the event's invite-friends screen from the intent its deep link started, once its module is in place.
 */
public final class EventsInviteFriendsUriMapHelper extends IntentMapper {
    public EventsInviteFriendsUriMapHelper(InjectorContext injector) {
    }
}
