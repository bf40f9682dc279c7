/*
 * Builds a checkout launch intent that is matched by its action and limited to this app; the
 * injector given to the constructor is not kept.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.payments.checkout.model.CheckoutLaunchParams;

/** Makes the intent that opens the app's checkout screen for the given launch params. */
public final class CheckoutIntentFactory {
    public static final String ACTION_CHECKOUT = "com.facebook.payments.checkout.LAUNCH";
    public static final String EXTRA_LAUNCH_PARAMS = "checkout_launch_params";

    public CheckoutIntentFactory(InjectorLike injector) {
    }

    public final Intent createIntent(Context context, CheckoutLaunchParams launchParams) {
        Intent intent = new Intent(ACTION_CHECKOUT);
        // Limits matching to this app's package, so another app's handler of the same action never
        // receives the launch params.
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_LAUNCH_PARAMS, launchParams);
        return intent;
    }
}
