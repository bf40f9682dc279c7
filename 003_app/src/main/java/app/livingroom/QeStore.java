package app.livingroom;

/**
 * The checkout's experiment switches: the experiment config (41425), read when a switch is needed.
 */
public final class QeStore {
    public final Object experimentConfig;

    public QeStore(InjectorLike injector) {
        this.experimentConfig = ServiceLocator.get(0, 41425, injector);
    }
}
