package app.livingroom;

/**
 * What a WebRTC config handler is built with: the injector it reads the app's settings through.
 */
public final class ConfigHandlerParams {
    public final InjectorContext injectorContext;

    public ConfigHandlerParams(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
