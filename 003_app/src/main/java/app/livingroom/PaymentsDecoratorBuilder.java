/*
 * Holds settings for a payments screen's look that callers can change: modal-bottom animation, the
 * default title bar styles, and both flags false. copyFrom can overwrite all of them at once from
 * an existing PaymentsDecoratorParams.
 */
package app.livingroom;

import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;

/**
 * Collects the look of a payments screen before PaymentsDecoratorParams fixes it.
 */
public class PaymentsDecoratorBuilder {
    /**
     * These defaults hold until a caller or copyFrom replaces them. fullScreen and
     * showPaymentCloseButton start false, as Java booleans do.
     */
    public PaymentsDecoratorAnimation animation = PaymentsDecoratorAnimation.MODAL_BOTTOM;
    public PaymentsTitleBarStyle titleBarStyle = PaymentsTitleBarStyle.DEFAULT;
    public PaymentsTitleBarTitleStyle titleBarTitleStyle = PaymentsTitleBarTitleStyle.DEFAULT;
    public boolean fullScreen;
    public boolean showPaymentCloseButton;

    /**
     * Overwrites all five fields from params, so any earlier setting is lost. A null params throws
     * at the first read, before any field changes.
     */
    public final void copyFrom(PaymentsDecoratorParams params) {
        this.animation = params.paymentsDecoratorAnimation;
        this.titleBarStyle = params.paymentsTitleBarStyle;
        this.titleBarTitleStyle = params.paymentsTitleBarTitleStyle;
        this.fullScreen = params.isFullScreen;
        this.showPaymentCloseButton = params.showPaymentCloseButton;
    }
}
