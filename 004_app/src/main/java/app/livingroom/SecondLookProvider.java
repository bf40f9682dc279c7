package app.livingroom;

/**
 * The dating second look list (8962): the coordinator of the profiles it opens and the state it
 * waits in while they load (null when it waits for none).
 */
public final class SecondLookProvider {
    public final ProfileCoordinator coordinator;
    public Object pendingState;

    public SecondLookProvider(InjectorLike injector) {
        this.coordinator = new ProfileCoordinator(injector);
    }
}
