package app.livingroom;

/** Helps the performance logger's listeners read and mark the markers they see. */
public final class PerfHelper {
    public final InjectorContext injector;

    public PerfHelper(InjectorContext injector) {
        this.injector = injector;
    }
}
