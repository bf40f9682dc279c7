package app.livingroom;

import javax.inject.Singleton;

/** The event bus of group members' changes (binding 8920): rows subscribe while they are visible. */
@Singleton
public final class MemberEventSubscriptions extends BaseEventBus {
}
