/*
 * Declares the live interactive alert subscription request and limits which response fields it
 * accepts.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class InteractiveAlertSubscription extends GraphQLSubscriptionRequest {
    public InteractiveAlertSubscription() {
        super(GSTModelShape1S0000000.class, 1529804557, 1529804557L, false, 0, "LiveVideoInteractiveAlertSubscription", "live_video_interactive_alert_subscribe", "input", false, 1529804557L);
    }

    @Override
    public final boolean acceptsField(String fieldName) {
        boolean acceptsField;
        // Matches on String.hashCode alone, so a name is accepted when its hash equals one of the
        // three constants. A null name throws NullPointerException.
        switch (fieldName.hashCode()) {
            case -338181066:
                acceptsField = true;
                break;
            case 109250890:
                acceptsField = true;
                break;
            case 1735518709:
                acceptsField = true;
                break;
            default:
                acceptsField = false;
                break;
        }
        return acceptsField;
    }
}
