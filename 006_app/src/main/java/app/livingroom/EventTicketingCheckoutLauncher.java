package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.events.tickets.checkout.EventTicketingCheckoutParams;
import com.facebook.payments.checkout.model.CheckoutLaunchParams;

/**
 * Makes the intents that open the payments checkout for an event's tickets: from launch params, or
 * from the ticketing checkout params the checkout screen reads under "checkout_params".
 */
public final class EventTicketingCheckoutLauncher {
    private final CheckoutIntentFactory intentFactory;

    public EventTicketingCheckoutLauncher(InjectorLike injector) {
        this.intentFactory = new CheckoutIntentFactory(injector);
    }

    public final Intent createIntent(Context context, CheckoutLaunchParams launchParams) {
        return intentFactory.createIntent(context, launchParams);
    }

    public static Intent createTicketingIntent(EventTicketingCheckoutLauncher launcher, Context context, EventTicketingCheckoutParams params) {
        Intent intent = new Intent(CheckoutIntentFactory.ACTION_CHECKOUT);
        intent.setPackage(context.getPackageName());
        intent.putExtra("checkout_params", params);
        return intent;
    }
}
