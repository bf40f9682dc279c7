package app.livingroom;

/**
 * The experiments of the groups discover surface (service 8776), handed to the cards that shape
 * their join buttons by them.
 */
public class DiscoverExperiments extends GatekeeperHolder {
    private final InjectorLike injector;

    public DiscoverExperiments(InjectorLike injector) {
        super(injector);
        this.injector = injector;
    }
}
