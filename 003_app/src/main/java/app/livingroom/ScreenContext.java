/*
 * Route context for a screen, pairing its fragment configuration with the host from which
 * createContext fetches the TemplateContext.
 */
package app.livingroom;

/**
 * Screen Context
 */
public final class ScreenContext extends RouteContext {
    public final ScreenHost host;
    public final ScreenFragment screenConfig;

    public ScreenContext(final ScreenFragment screenConfig, final ScreenHost session) {
        this.screenConfig = screenConfig;
        this.host = session;
    }
}
