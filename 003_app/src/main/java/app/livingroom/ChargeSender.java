package app.livingroom;

import com.facebook.payments.checkout.protocol.model.CheckoutChargeParams;
import com.google.common.util.concurrent.ListenableFuture;

/** Sends a checkout's charge; the future gives the send result or the failure. */
public interface ChargeSender {
    ListenableFuture sendCharge(CheckoutChargeParams params);
}
