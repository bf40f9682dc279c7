/*
 * Implements ComposerInterceptRule with mostly fixed answers: at most 10 attempts, minimum 0, no
 * banner, no skipped prompt, not dismissable and not required. Only the gatekeeping answer comes
 * from the experiment config.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ComposerInterceptRuleC implements ComposerInterceptRule {

    public static ContextScopedInjection scopeRegistry;

    private final GatekeeperStore gatekeeper;

    public ComposerInterceptRuleC(final InjectorContext context) {
        this.gatekeeper = MobileConfigProvider.getGatekeeperStore(context);
    }

    @Override
    public final int getMaxAttempts() {
        return 10;
    }

    @Override
    public final int getMinAttempts() {
        return 0;
    }

    @Override
    public final boolean shouldShowBanner() {
        return false;
    }

    @Override
    public final boolean shouldSkipPrompt() {
        return false;
    }

    @Override
    public final boolean isGatekeepingEnabled() {
        // Nothing is cached in this class, so each call asks the config store again.
        return ((ExperimentConfig3) this.gatekeeper)
                .getBoolean(289128608441304L);
    }

    @Override
    public final boolean isDismissable() {
        return false;
    }

    @Override
    public final boolean isRequired() {
        return false;
    }
}
