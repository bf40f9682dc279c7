/*
 * Singleton that stores the mobile config store resolved from its constructor context and declares
 * no methods.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class SproutsQuickExperimentReader {
    public static volatile SproutsQuickExperimentReader instance;
    
    public final GatekeeperStore experiments;
    
    public SproutsQuickExperimentReader(InjectorContext context) {
        this.experiments = MobileConfigProvider.getInstance(context);
    }
}
