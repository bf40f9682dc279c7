/*
 * Configures GraphQLMutationBase for the upsert_movie_loyalty_account mutation, fixing its model
 * shape class, numeric ids, flags, names and the name movie_loyalty_account.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class UpsertMovieLoyaltyAccountMutation extends GraphQLMutationBase {
    public UpsertMovieLoyaltyAccountMutation() {
        super(GSTModelShape1S0000000.class, -937917307, 3357049989L, false, true, 96, "UpsertMovieLoyaltyAccountMutation", "upsert_movie_loyalty_account", "movie_loyalty_account", 3357049989L);
    }
}
