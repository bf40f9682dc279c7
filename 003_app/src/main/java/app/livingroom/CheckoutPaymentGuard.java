package app.livingroom;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Keeps the pay button from sending a payment that cannot go through: without a network
 * connection the payment is blocked and a notice shown instead.
 */
public final class CheckoutPaymentGuard {
    public final PaymentAvailability availability;

    public CheckoutPaymentGuard(final Context context) {
        this.availability = new PaymentAvailability() {
            @Override
            public boolean canProceed() {
                ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
                return network != null && network.isConnected();
            }
        };
    }
}
