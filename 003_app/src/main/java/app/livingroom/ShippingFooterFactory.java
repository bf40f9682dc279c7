package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.payments.shipping.model.ShippingParams;

/**
 * Builds the footer a shipping style adds under the address form's fields.
 */
public interface ShippingFooterFactory {
    void setFormListener(PaymentsComponentCallback formListener);

    View createFooter(ViewGroup parent, ShippingParams shippingParams);
}
