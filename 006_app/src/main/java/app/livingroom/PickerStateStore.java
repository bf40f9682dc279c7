package app.livingroom;

/**
 * The picker state kept for one injector scope.
 */
public final class PickerStateStore {
    public final InjectorContext injector;

    public PickerStateStore(InjectorContext injector) {
        this.injector = injector;
    }
}
