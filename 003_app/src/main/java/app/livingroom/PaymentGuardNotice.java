package app.livingroom;

import android.content.Context;
import android.widget.Toast;

/**
 * The notice shown when the payment guard blocks a payment.
 */
public final class PaymentGuardNotice {
    public static final String DEFAULT_NOTICE = "No internet connection. Connect and try again.";

    public static void show(Context context, String notice) {
        Toast.makeText(context, notice, Toast.LENGTH_LONG).show();
    }
}
