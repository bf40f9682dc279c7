/*
 * Implements ComposerInterceptRule with constant answers only. It allows at most 15 attempts with
 * a minimum of 0, shows the banner and skips the prompt. Gatekeeping, dismissal and requirement
 * are all off.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ComposerInterceptRuleD implements ComposerInterceptRule {

    public static ContextScopedInjection scopeRegistry;

    /**
     * Fetched from MobileConfigProvider at construction and kept as a public final field.
     */
    public final GatekeeperStore gatekeeper;

    public ComposerInterceptRuleD(final InjectorContext context) {
        this.gatekeeper = MobileConfigProvider.getGatekeeperStore(context);
    }

    @Override
    public final int getMaxAttempts() {
        // Five more than the limit of 10 in ComposerInterceptRuleC.
        return 15;
    }

    @Override
    public final int getMinAttempts() {
        return 0;
    }

    @Override
    public final boolean shouldShowBanner() {
        return true;
    }

    @Override
    public final boolean shouldSkipPrompt() {
        return true;
    }

    @Override
    public final boolean isGatekeepingEnabled() {
        return false;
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
