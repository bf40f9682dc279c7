package app.livingroom;

/** The experiment config that the linked groups of a group (binding 8889) read their limits from. */
public class LinkedGroupsConfig {
    public final GatekeeperStore experimentConfig;

    public LinkedGroupsConfig(InjectorLike injector) {
        this.experimentConfig = ServiceLocator.resolve(0, 41425, injector);
    }
}
