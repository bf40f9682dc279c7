package X;

/** Hears the admin actions posted on the page bus. */
public abstract class AdminActionListener extends PageEventSubscriber {
    @Override
    public final Class getEventClass() {
        return AdminActionEvent.class;
    }
}
