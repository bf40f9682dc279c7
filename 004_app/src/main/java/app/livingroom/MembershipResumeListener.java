package app.livingroom;

/** Hears that a group's membership changed, so the screen showing it can load it again. */
public abstract class MembershipResumeListener extends EventSubscriberBase {
    @Override
    public Class getEventClass() {
        return MembershipEventBus.MembershipChangedEvent.class;
    }
}
