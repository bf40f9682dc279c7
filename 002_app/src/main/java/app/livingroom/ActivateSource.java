package app.livingroom;

/** Where the composer's tabs are opened from (service 25591). */
public final class ActivateSource {
    public ActivateSource(InjectorLike injector) {
    }
}
