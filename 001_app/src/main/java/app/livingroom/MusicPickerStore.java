package app.livingroom;

/** The music picker store the injector makes from what it is given. */
public final class MusicPickerStore {
    public final InjectorContext injector;

    public MusicPickerStore(InjectorContext injector) {
        this.injector = injector;
    }
}
