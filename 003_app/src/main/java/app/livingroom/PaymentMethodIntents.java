package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Intents that open one stored payment method's screen.
 */
public final class PaymentMethodIntents {
    private PaymentMethodIntents() {
    }

    /** The screen of the payment method with this id; null when there is no id. */
    public static Intent createIntent(Context context, String paymentMethodId) {
        if (context == null || TextUtils.isEmpty(paymentMethodId)) {
            return null;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, new Uri.Builder().scheme("fb").authority("payments").appendPath("payment_method").appendPath(paymentMethodId).build());
        intent.setPackage(context.getPackageName());
        intent.putExtra("payment_method_id", paymentMethodId);
        return intent;
    }
}
