/*
 * Holds the config store that MobileConfigProvider creates from the injector.
 */
package app.livingroom;

public final class LoggerConfig {

    public final GatekeeperStore queryConfig;

    public LoggerConfig(InjectorContext injector) {
        this.queryConfig = MobileConfigProvider.create(injector);
    }
}
