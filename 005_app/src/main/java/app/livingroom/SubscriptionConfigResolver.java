package app.livingroom;

import java.util.Random;

/**
 * Reads the gatekeepers and configs that pick a subscription's transport and logging tag, and
 * draws the samples they ask for.
 */
public final class SubscriptionConfigResolver {
    public final ScopeSnapshot injector;
    private final Random random = new Random();

    public SubscriptionConfigResolver(InjectorLike injectorLike) {
        this.injector = new ScopeSnapshot(3, injectorLike);
    }

    /** A rate of 0 or less is never sampled, 1 or more always, anything between by chance. */
    public static boolean isSampled(SubscriptionConfigResolver resolver, double sampleRate) {
        if (sampleRate <= 0) {
            return false;
        }
        return sampleRate >= 1 || resolver.random.nextDouble() < sampleRate;
    }
}
