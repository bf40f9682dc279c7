/*
 * Bundles a shipping style with four provider factories passed in at construction. All five fields
 * are final and public, and the class only carries them for whoever reads them.
 */
package app.livingroom;

import com.facebook.payments.shipping.model.ShippingStyle;

public final class ShippingStyleHelper {
    public final ShippingStyle style;
    public final ProviderFactory typeProvider;
    public final ProviderFactory humanProvider;
    public final ProviderFactory layoutProvider;
    public final ProviderFactory forMProvider;

    public ShippingStyleHelper(ShippingStyle style, ProviderFactory typeProvider, ProviderFactory humanProvider, ProviderFactory layoutProvider, ProviderFactory forMProvider) {
        this.style = style;
        this.typeProvider = typeProvider;
        this.humanProvider = humanProvider;
        this.layoutProvider = layoutProvider;
        this.forMProvider = forMProvider;
    }
}
