package app.livingroom;

/** Hears the moderator changes of group members, on the members' event bus. */
public abstract class MemberEventSubscriber extends EventSubscriber {
    @Override
    public final Class getEventClass() {
        return GroupModeratorChangedEvent.class;
    }
}
