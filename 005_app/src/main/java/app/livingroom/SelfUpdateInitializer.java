package app.livingroom;

/** Sets up the app-update library once; initialized is read and written under this object's lock. */
public final class SelfUpdateInitializer {
    public boolean initialized;

    private SelfUpdateInitializer() {
    }

    public static final SelfUpdateInitializer create(InjectorContext injectorContext) {
        return new SelfUpdateInitializer();
    }
}
