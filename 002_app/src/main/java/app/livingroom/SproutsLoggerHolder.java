/*
 * Singleton that holds only the mobile config store resolved from its constructor context. It
 * declares no methods.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SproutsLoggerHolder {
    public static volatile SproutsLoggerHolder instance;
    
    public final GatekeeperStore experiments;

    public SproutsLoggerHolder(InjectorContext context) {
        this.experiments = MobileConfigProvider.getInstance(context);
    }
}
