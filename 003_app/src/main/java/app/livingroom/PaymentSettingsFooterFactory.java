package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.payments.shipping.model.ShippingParams;

/**
 * The address form's footer: the checkbox that makes the address the default one. The form reads
 * it when the address is saved.
 */
public final class PaymentSettingsFooterFactory implements ShippingFooterFactory {
    /** The footer's view, holding the default-address checkbox. */
    public static final class FooterView extends LinearLayout {
        public final CheckboxView defaultCheckbox;

        public FooterView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            this.defaultCheckbox = new CheckboxView(context);
            this.defaultCheckbox.setId(2131300858);
            this.defaultCheckbox.setText(R.string.shipping_default_address_label);
            addView(this.defaultCheckbox);
        }
    }

    public FooterView footerView;
    public PaymentsComponentCallback formListener;

    @Override
    public void setFormListener(PaymentsComponentCallback formListener) {
        this.formListener = formListener;
    }

    @Override
    public View createFooter(ViewGroup parent, ShippingParams shippingParams) {
        this.footerView = new FooterView(parent.getContext());
        return this.footerView;
    }
}
