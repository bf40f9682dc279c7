/*
 * Supplies ConfiguredService by reading one boolean config flag and returning the alternate
 * provider's instance when it is true, otherwise the default provider's.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

import java.util.concurrent.TimeUnit;

@InjectorModule
public final class ConfiguredServiceModule extends InjectorModuleBase {

    /**
     * Sixty days in seconds: 60 × 86,400 = 5,184,000.
     */
    public static final long cacheTtlSeconds = TimeUnit.DAYS.toSeconds(60);

    public static final ConfiguredService provideConfiguredService(InjectorContext injectorContext) {
        ExperimentConfig3 experimentConfig = MobileConfigProvider.get(injectorContext);
        InjectedProvider defaultProvider = ProviderFactory.get(33679, injectorContext);
        InjectedProvider alternateProvider = ProviderLookup.get(34022, injectorContext);
        // Both providers are looked up first, but get() is called only on the chosen one.
        return (ConfiguredService) (experimentConfig.getBoolean(286878045641556L) ? alternateProvider.get() : defaultProvider.get());
    }
}
