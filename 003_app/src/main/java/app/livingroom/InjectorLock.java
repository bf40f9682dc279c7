package app.livingroom;

/** Its class object serializes entering and leaving injector scopes. */
public final class InjectorLock {
    private InjectorLock() {
    }
}
