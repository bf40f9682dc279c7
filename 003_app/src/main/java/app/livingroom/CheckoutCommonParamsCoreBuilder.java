/*
 * Gathers the settings of one checkout flow in mutable public fields and hands itself to
 * CheckoutCommonParamsCore through build. The three constructor values are given up front. Every
 * other field starts unset (null, false or 0) and is filled either directly or through the
 * setters, which are plain assignments. build passes the builder itself to the core, so all fields
 * should be set before it is called, and each call makes a new core.
 */
package app.livingroom;

import com.facebook.payments.checkout.configuration.model.CheckoutEntity;
import com.facebook.payments.checkout.model.CheckoutAnalyticsParams;
import com.facebook.payments.checkout.model.CheckoutCommonParamsCore;
import com.facebook.payments.checkout.model.PaymentsPriceTableParams;
import com.facebook.payments.contactinfo.model.EmailInfoCheckoutParams;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects the settings of a checkout flow before they are frozen into a CheckoutCommonParamsCore.
 */
public final class CheckoutCommonParamsCoreBuilder {
    public CheckoutAnalyticsParams analyticsParams;
    public PaymentsFlowConfig flowConfig;
    public PaymentItemType paymentItemType;
    public String orderId;
    public String receiverId;
    public String sellerId;
    public String merchantName;
    public String payButtonText;
    /**
     * Both flags stay false until a caller sets them.
     */
    public boolean customFlowEnabled;
    public boolean isFree;
    public int contactSectionTitleResId;
    public CheckoutEntity checkoutEntity;
    public PaymentsDecoratorParams decoratorParams;
    public PaymentsPriceTableParams priceTableParams;
    public PaymentsCountdownTimerParams countdownTimerParams;
    public EmailInfoCheckoutParams emailInfoCheckoutParams;
    /**
     * The set is final but mutable: callers add the names of fields to leave out instead of
     * replacing it, and it starts empty.
     */
    public final Set<String> excludedFields = new HashSet<>();
    public PaymentsProductType productType;

    public CheckoutCommonParamsCoreBuilder(CheckoutAnalyticsParams analyticsParams, PaymentsFlowConfig flowConfig, PaymentItemType paymentItemType) {
        this.analyticsParams = analyticsParams;
        this.flowConfig = flowConfig;
        this.paymentItemType = paymentItemType;
    }

    public final void setDecoratorParams(PaymentsDecoratorParams decoratorParams) {
        this.decoratorParams = decoratorParams;
    }

    public final void setPriceTableParams(PaymentsPriceTableParams priceTableParams) {
        this.priceTableParams = priceTableParams;
    }

    public final void setProductType(PaymentsProductType productType) {
        this.productType = productType;
    }

    public final CheckoutCommonParamsCore build() {
        return new CheckoutCommonParamsCore(this);
    }
}
