package app.livingroom;

public class FlyoutStatusRegistry {
    public final java.util.Map statuses;

    public FlyoutStatusRegistry(java.util.Map statuses) {
        this.statuses = statuses;
    }

    /** The registry starts with no statuses; a lookup of a null key finds none. */
    public static FlyoutStatusRegistry getInstance(InjectorLike injector) {
        return new FlyoutStatusRegistry(new java.util.HashMap());
    }
}
