/*
 * Context-scoped holder for a GatekeeperStore obtained from MobileConfigProvider.create with the
 * given injector.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ReportingSettingsHolder {
    public static ContextScopedInjection injectionContext;
    public final GatekeeperStore settingsProvider;

    public ReportingSettingsHolder(InjectorContext lp) {
        this.settingsProvider = MobileConfigProvider.create(lp);
    }
}
