/*
 * Declares the FeaturedContentMutation operation by passing its name, call name and input key to
 * the shared mutation base.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FeaturedContentMutation extends GraphQLMutationBase {
    public FeaturedContentMutation() {
        super(GSTModelShape1S0000000.class, 560245481, 560245481L, false, 96, "FeaturedContentMutation", "profile_intro_card_photos_set", "input", 560245481L);
    }
}
