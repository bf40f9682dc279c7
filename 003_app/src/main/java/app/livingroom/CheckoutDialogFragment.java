package app.livingroom;

import android.os.Bundle;
import android.view.View;

import com.facebook.payments.checkout.model.CheckoutParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;

/**
 * The checkout shown as a dialog: it works on the checkout state of its checkout's type, and
 * shows a progress view while tracked work runs.
 */
public class CheckoutDialogFragment extends BaseFragment {
    public final CheckoutFutureTracker loader = new CheckoutFutureTracker();
    public CheckoutParams checkoutParams;
    public SimpleCheckoutData checkoutData;
    public CheckoutType checkoutType;
    public CheckoutCloseLogger checkoutLogger;
    public View progressView;
    public CheckoutStateHolder checkoutStateHolder;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        ServiceLocator locator = ServiceLocator.get(getContext());
        this.checkoutStateHolder = CheckoutStateHolder.getInstance(locator);
        this.checkoutLogger = new CheckoutCloseLogger(AnalyticsLogger.getInstance(locator));
        if (this.checkoutParams != null) {
            this.checkoutType = this.checkoutParams.getCommonParams().getCheckoutType();
        }
    }

    public static boolean isLoading(CheckoutDialogFragment fragment) {
        return fragment.loader.isLoading();
    }

    public static void showLoading(CheckoutDialogFragment fragment) {
        if (fragment.progressView != null) {
            fragment.progressView.setVisibility(View.VISIBLE);
        }
    }

    public static void hideLoading(CheckoutDialogFragment fragment) {
        if (fragment.progressView != null) {
            fragment.progressView.setVisibility(View.GONE);
        }
    }

    public static CheckoutStateStore stateHolder(CheckoutDialogFragment fragment) {
        return fragment.checkoutStateHolder.forCheckoutType(fragment.checkoutType);
    }

    /** The store the dialog's checkout data is loaded into. */
    public static CheckoutStateStore dataLoader(CheckoutDialogFragment fragment) {
        return stateHolder(fragment);
    }

    /** Starts the checkout's data again from its params; the saved state is not used. */
    public static void fetchCheckoutInfo(CheckoutDialogFragment fragment, Bundle savedInstanceState) {
        if (fragment.checkoutParams != null) {
            CheckoutStateStore store = stateHolder(fragment);
            store.initialize(fragment.checkoutParams);
            fragment.checkoutData = store.currentData;
        }
    }
}
