/*
 * Holds the injector, the listener told of stories posted while the tab was away, and the config,
 * all fixed at construction.
 */
package app.livingroom;

public class TabSessionController {
    public final InjectorLike injector;
    public final TabSessionListener listener;
    public final TabSessionConfig config;

    public TabSessionController(InjectorLike injector, TabSessionListener listener, TabSessionConfig config) {
        this.injector = injector;
        this.listener = listener;
        this.config = config;
    }
}
