package app.livingroom;

import com.facebook.payments.shipping.model.ShippingStyle;

import javax.inject.Provider;

/**
 * What one shipping style brings to the address form: its zip formatting, its field layout and
 * its footer.
 */
public final class ShippingStyleEntry {
    public final ShippingStyle style;
    public final Provider zipFormatterProvider;
    public final Provider formLayoutProvider;
    public final ShippingFooterFactory footerFactory;

    public ShippingStyleEntry(ShippingStyle style, Provider zipFormatterProvider, Provider formLayoutProvider, ShippingFooterFactory footerFactory) {
        this.style = style;
        this.zipFormatterProvider = zipFormatterProvider;
        this.formLayoutProvider = formLayoutProvider;
        this.footerFactory = footerFactory;
    }
}
