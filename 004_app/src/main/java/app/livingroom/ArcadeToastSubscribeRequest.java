/*
 * Describes the "InstantGameArcadeToastSubscribe" subscription; ArcadeToastSubscriber sets its
 * "input" and "nt_context" arguments before subscribing.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ArcadeToastSubscribeRequest extends GraphQLSubscriptionRequest {
    public ArcadeToastSubscribeRequest() {
        super(GSTModelShape1S0000000.class, -1352333888, 2942633408L, false, 0, "InstantGameArcadeToastSubscribe", "arcade_toast_subscribe", "input", false, 2942633408L);
    }

    @Override
    public final boolean isSkippedField(String s) {
        // Matching uses String.hashCode alone, so any name sharing one of these three hashes is
        // skipped; every other name returns false.
        switch (s.hashCode()) {
            case -338181066:
            case 109250890: {
                return true;
            }
            case 1735518709: {
                return true;
            }
        }
        return false;
    }
}
