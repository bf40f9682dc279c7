package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Subscription to a game show's extra-life pushes, with the show under the "input" key.
 */
public final class GameshowSubscription extends GraphQLSubscriptionRequest {
    public GameshowSubscription() {
        super(GSTModelShape1S0000000.class, "GameshowSubscription".hashCode(), "GameshowSubscription".hashCode(), false, 0, "GameshowSubscription", "gameshow_extra_life_subscribe", "input", false, "GameshowSubscription".hashCode());
    }
}
