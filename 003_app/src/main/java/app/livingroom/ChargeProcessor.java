package app.livingroom;

import com.facebook.payments.checkout.protocol.model.CheckoutChargeParams;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Sends checkout charges to the payments server. That server is not reachable from this build, so
 * every charge fails with an IOException and the checkout shows its charge error.
 */
public class ChargeProcessor implements ChargeSender {
    private static volatile ChargeProcessor sInstance;

    public static ChargeProcessor getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (ChargeProcessor.class) {
                if (sInstance == null) {
                    sInstance = new ChargeProcessor();
                }
            }
        }
        return sInstance;
    }

    @Override
    public ListenableFuture sendCharge(CheckoutChargeParams params) {
        return GraphServiceClient.unreachable(new IOException("Payments server is not reachable"));
    }
}
