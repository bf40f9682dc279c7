package app.livingroom;

import android.content.Context;

/**
 * Posted when the viewer's paywall state changed, so the paywall views refresh.
 */
public final class PaywallStateEvent implements Event {
    public final Context context;

    public PaywallStateEvent(Context context) {
        this.context = context;
    }
}
