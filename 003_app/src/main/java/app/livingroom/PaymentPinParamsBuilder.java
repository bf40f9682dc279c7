/*
 * Mutable set of settings for a payment PIN flow: the constructor sets the action, and callers
 * fill in every other public field directly before use.
 */
package app.livingroom;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.params.PaymentPinProtectionsParams;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

public final class PaymentPinParamsBuilder {
    public PinFlowAction action;
    public PaymentPin pin;
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;
    public Intent intent;
    public PaymentsDecoratorParams decoratorParams;
    public PaymentPinProtectionsParams protectionsParams;
    public Bundle extras;
    public String title;
    public String pinFlow;
    public String entryPoint;
    public boolean skipLinkEnabled;
    /**
     * The only field with a non-default starting value: the title bar is shown unless a caller
     * sets this to false.
     */
    public boolean showTitleBar = true;

    public PaymentPinParamsBuilder(PinFlowAction action) {
        this.action = action;
    }
}
