/*
 * Caches one mutator per shipping style in an EnumMap, creating each on its first request with the
 * shared injector. forStyle is synchronized, so concurrent callers asking for the same style get
 * the same instance.
 */
package app.livingroom;

import com.facebook.payments.shipping.model.ShippingStyle;

import java.util.EnumMap;
import java.util.Map;

/**
 * Gives the shipping address mutator of a shipping style; one per style.
 */
public final class ShippingMutatorFactory {
    public final InjectorLike injector;
    private final Map<ShippingStyle, ShippingMutator> mutators = new EnumMap<>(ShippingStyle.class);

    public ShippingMutatorFactory(InjectorLike injector) {
        this.injector = injector;
    }

    public final synchronized ShippingMutator forStyle(ShippingStyle style) {
        // A null style gets null here, then throws on the put, since EnumMap rejects null keys.
        ShippingMutator mutator = this.mutators.get(style);
        if (mutator == null) {
            mutator = new ShippingMutator(this.injector);
            this.mutators.put(style, mutator);
        }
        return mutator;
    }
}
