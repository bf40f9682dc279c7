package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.facebook.payments.auth.pin.newpin.PaymentPinParams;

/** Makes the intents that open the payment PIN screen for a PIN flow. */
public final class PinIntentFactory {
    public static final String PIN_ACTIVITY = "com.facebook.payments.auth.pin.newpin.PaymentPinActivity";

    public static PinIntentFactory getInstance(InjectorLike injector) {
        return new PinIntentFactory();
    }

    /** The PIN screen running the given params, passed as "payment_pin_params". */
    public final Intent createIntent(Context context, PaymentPinParams params) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), PIN_ACTIVITY));
        intent.putExtra("payment_pin_params", params);
        return intent;
    }
}
