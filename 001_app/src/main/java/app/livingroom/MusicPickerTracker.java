package app.livingroom;

/** The music picker tracker the injector makes from what it is given. */
public final class MusicPickerTracker {
    public final InjectorContext injector;

    public MusicPickerTracker(InjectorContext injector) {
        this.injector = injector;
    }
}
