/*
 * Singleton whose only state is the mobile config store resolved from its constructor context. It
 * has no methods.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SproutsPrefsHolder {
    public static volatile SproutsPrefsHolder instance;
    
    public final GatekeeperStore experiments;
    
    public SproutsPrefsHolder(InjectorContext context) {
        this.experiments = MobileConfigProvider.getInstance(context);
    }
}
