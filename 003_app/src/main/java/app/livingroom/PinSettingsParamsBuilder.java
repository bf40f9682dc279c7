package app.livingroom;

import android.os.Bundle;

import com.facebook.payments.decorator.PaymentsDecoratorParams;

/**
 * Collects the params of the payment PIN settings screen.
 */
public final class PinSettingsParamsBuilder {
    public PaymentsDecoratorParams decoratorParams;
    public boolean isPinEnabled;
    public Bundle extraParams;
}
