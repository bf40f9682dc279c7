package app.livingroom;

import android.app.Activity;

import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.CheckoutParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.google.common.base.Optional;

/**
 * Picks the checkout navigation's screen for its data, and leaves the checkout.
 */
public final class CheckoutNavigator {
    public final InjectorLike injector;
    public final DataLoaderProvider shippingParamsBuilderProvider;

    public CheckoutNavigator(InjectorLike injector) {
        this.injector = injector;
        this.shippingParamsBuilderProvider = DataLoaderProvider.getInstance(injector);
    }

    /**
     * A checkout that ships and has no address selected yet asks for one first: from the server's
     * address screen where the server configures the checkout, else on the address form. A null
     * selection, as opposed to an absent one, leads to the checkout itself.
     */
    public static String getFragmentTag(SimpleCheckoutData data) {
        Optional selected = data.selectedMailingAddress;
        if (selected != null && !selected.isPresent()) {
            CheckoutCommonParams params = data.getCheckoutDetails();
            CheckoutInformation information = params.getCheckoutInformation();
            if (information != null && information.shippingAddressScreenComponent != null) {
                return "shipping_address_picker_fragment_tag";
            }
            if (params.checkoutComponents.contains(CheckoutComponentType.MAILING_ADDRESS)) {
                return "shipping_address_fragment_tag";
            }
        }
        return "checkout_fragment_tag";
    }

    public final void navigateBack(Activity activity, CheckoutParams checkoutParams) {
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }
}
