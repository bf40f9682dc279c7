/*
 * Bundles an injector, the composer's model holder, an event source and a logger, all set once at
 * construction; it defines no behavior of its own.
 */
package app.livingroom;

public class ComposerEventHandler {
    public final InjectorLike injector;
    public final ComposerModelHolder composerModelHolder;
    public final ComposerEventSource eventSource;
    public final InspirationLogger2 logger;

    public ComposerEventHandler(InjectorLike injector, ComposerModelHolder composerModelHolder, ComposerEventSource eventSource, InspirationLogger2 logger) {
        this.injector = injector;
        this.composerModelHolder = composerModelHolder;
        this.eventSource = eventSource;
        this.logger = logger;
    }
}
