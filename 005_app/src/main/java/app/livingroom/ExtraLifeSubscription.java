/*
 * Fixed subscription request for the extra-life trivia event, passing the superclass its operation
 * name, its subscribe call name and the literal "input" among constant settings.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ExtraLifeSubscription extends GraphQLSubscriptionRequest {
    public ExtraLifeSubscription() {
        super(GSTModelShape1S0000000.class, -80330727, 4214636569L, false, true, 0, "GemExtraLifeSubscription", "trivia_game_extra_life_get_subscribe", "input", false, 4214636569L);
    }
}
