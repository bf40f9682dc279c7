package app.livingroom;

import android.content.Intent;

import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;
import com.google.common.collect.ImmutableList;

/**
 * Collects what a checkout is launched with before it is frozen into a CheckoutLaunchParamsCore.
 * The intents are broadcast when the checkout ends in each way.
 */
public final class CheckoutCoreBuilder {
    public final CheckoutMode checkoutMode;
    public final PaymentItemType paymentItemType;
    public final String receiverId;
    public String title;
    public String sessionId;
    public ImmutableList products;
    public Intent successIntent;
    public Intent failureIntent;
    public Intent cancelIntent;
    public Intent doneIntent;
    public PaymentsFlowConfig flowConfig;
    public String orderId;
    public PaymentsCountdownTimerParams countdownTimerParams;

    public CheckoutCoreBuilder(CheckoutMode checkoutMode, PaymentItemType paymentItemType, String receiverId) {
        this.checkoutMode = checkoutMode;
        this.paymentItemType = paymentItemType;
        this.receiverId = receiverId;
    }
}
