package app.livingroom;

import android.content.BroadcastReceiver;
import android.content.Context;

/** A checkout result receiver and the context it is registered on; unregistering must use that context. */
public final class CheckoutRegistration {
    public final Context context;
    public final BroadcastReceiver receiver;

    public CheckoutRegistration(Context context, BroadcastReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }
}
