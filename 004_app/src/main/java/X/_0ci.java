/*
 * Bundles three final ProviderFactory references with a class-wide ContextScopedInjection
 * reference that stays null until assigned.
 */
package X;

import app.livingroom.ContextScopedInjection;
import app.livingroom.ProviderFactory;

public final class _0ci {
    public static ContextScopedInjection A03;

    public final ProviderFactory first;
    public final ProviderFactory second;
    public final ProviderFactory third;

    /**
     * Arguments map by position to first, second and third, so swapping them at a call site swaps
     * the fields.
     */
    public _0ci(ProviderFactory first, ProviderFactory second, ProviderFactory third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
