package app.livingroom;

import com.facebook.inject.ContextScoped;
import com.facebook.payments.shipping.model.ShippingStyle;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The entries of the shipping styles, one registry per context. The SIMPLE entry is built in;
 * entries bound for other styles (or for SIMPLE) come from the injector's set and take its place.
 */
@ContextScoped
public final class ShippingStyleRegistry {
    public static ContextScopedInjection registryScope;
    public final Map<ShippingStyle, ShippingStyleEntry> styleEntries = new HashMap<>();

    public ShippingStyleRegistry(final InjectorContext injectorContext, Set<ShippingStyleEntry> boundEntries) {
        this.styleEntries.put(ShippingStyle.SIMPLE, new ShippingStyleEntry(ShippingStyle.SIMPLE, () -> new ZipFormatterProvider(injectorContext), ShippingFormLayoutProvider::new, new PaymentSettingsFooterFactory()));
        for (ShippingStyleEntry entry : boundEntries) {
            this.styleEntries.put(entry.style, entry);
        }
    }

    /** The footer of the style, or of SIMPLE when the style has no entry. */
    public ShippingFooterFactory getStyleEntry(ShippingStyle style) {
        ShippingStyleEntry entry = this.styleEntries.get(style);
        return (entry != null ? entry : this.styleEntries.get(ShippingStyle.SIMPLE)).footerFactory;
    }
}
