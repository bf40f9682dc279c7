/*
 * Only stores the injector context passed to its constructor.
 */
package app.livingroom;

public final class PerfTraceUploader {
    public final InjectorContext injector;

    public PerfTraceUploader(InjectorContext injector) {
        this.injector = injector;
    }
}
