package app.livingroom;

/**
 * The button of an attachment that joins a Messenger group.
 */
public final class MessengerGroupJoinActionBuilder extends ScopedServiceBase {
    public final ScopedProvider scope;

    public MessengerGroupJoinActionBuilder(InjectorLike injector) {
        this.scope = new ScopedProvider(2, injector);
    }
}
