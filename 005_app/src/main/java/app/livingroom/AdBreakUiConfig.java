/*
 * Holds ad break UI settings read once from two gatekeeper stores and the default locale when the
 * singleton is built; the value fields are final, so later store changes are not seen. getInstance
 * builds the instance lazily under a class lock inside a ScopeGuard scope. getStartText and
 * getEndText use a remotely configured string only when the default locale's language is English.
 */
package app.livingroom;

import android.content.Context;

import javax.inject.Singleton;

@Singleton
public final class AdBreakUiConfig {
    /**
     * volatile lets the unsynchronized first check in getInstance see a fully built instance.
     */
    private static volatile AdBreakUiConfig instance;
    private final boolean isEnglish;
    public final boolean isCountdownEnabled;
    public final int maxWaitMs;
    public final int pollIntervalSeconds;
    public final boolean isTextOverlayEnabled;
    public final int cooldownMs;
    public final boolean isSkipButtonEnabled;
    public final boolean isMuteEnabled;
    public final int durationSeconds;
    public final boolean isProgressBarEnabled;
    public final boolean isAutoPlayEnabled;
    public final GatekeeperStore gatekeeperStore;

    private AdBreakUiConfig(GatekeeperStore gatekeeperStore, GatekeeperStore2 gatekeeperStore2, LocaleProvider localeProvider) {
        this.gatekeeperStore = gatekeeperStore;
        // Computed once here, so a later change of the default locale does not switch the text
        // source.
        this.isEnglish = ((AppLocaleProvider) localeProvider).getDefaultLocale().getLanguage().equals("en");
        this.isCountdownEnabled = ((Gatekeeper) gatekeeperStore).getBooleanOrDefaultWithOptions(281904487334806L, false, ConfigDefaults.DEFAULT_LOOKUP);
        // Defaults when the store has no value: 10000 ms wait, 30 s poll interval, 8000 ms
        // cooldown.
        this.maxWaitMs = ((Gatekeeper) gatekeeperStore).getIntOrDefault(563379464175951L, 10000);
        this.pollIntervalSeconds = ((Gatekeeper) gatekeeperStore).getIntOrDefault(563379464110414L, 30);
        this.isTextOverlayEnabled = gatekeeperStore2.isGateEnabled(806, false);
        this.cooldownMs = ((Gatekeeper) gatekeeperStore).getIntOrDefault(563379459064125L, 8000);
        gatekeeperStore2.isGateEnabled(752, false);
        this.isSkipButtonEnabled = gatekeeperStore2.isGateEnabled(753, false);
        this.isMuteEnabled = gatekeeperStore2.isGateEnabled(754, false);
        this.isProgressBarEnabled = ((Gatekeeper) gatekeeperStore).getBooleanFlag(281904485303172L);
        this.durationSeconds = (int) ((Gatekeeper) gatekeeperStore).getLongValue(563379462472007L);
        ((Gatekeeper) gatekeeperStore).getBooleanFlag(2306124913699980169L);
        this.isAutoPlayEnabled = ((Gatekeeper) gatekeeperStore).getBooleanFlag(281904490546102L);
    }

    /**
     * The instance is built from the application injector, not the caller's context. When
     * ScopeGuard.enter returns null nothing is built, and the current instance, possibly still
     * null, is returned. exit runs in finally, so the scope closes even if construction throws.
     */
    public static final AdBreakUiConfig getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (AdBreakUiConfig.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new AdBreakUiConfig(
                                MobileConfigProvider.provide(applicationInjector),
                                GatekeeperProvider.provide(applicationInjector),
                                LocaleProvider.provide(applicationInjector)
                        );
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Non-English locales always get the resource string; English gets the remote string, with the
     * same resource string as its fallback.
     */
    public final String getStartText(Context context) {
        String defaultText = context.getResources().getString(2131820834);
        if (!this.isEnglish) {
            return defaultText;
        }
        return ((Gatekeeper) this.gatekeeperStore)
            .getStringOrDefaultWithOptions(844854426861615L, defaultText, ConfigDefaults.DEFAULT_LOOKUP);
    }

    /**
     * Same rule as getStartText, with its own resource and key.
     */
    public final String getEndText(Context context) {
        String defaultText = context.getResources().getString(2131820849);
        if (!this.isEnglish) {
            return defaultText;
        }
        return ((Gatekeeper) this.gatekeeperStore)
            .getStringOrDefaultWithOptions(844854439247926L, defaultText, ConfigDefaults.DEFAULT_LOOKUP);
    }
}
