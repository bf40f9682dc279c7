/*
 * Configures GraphQLMutationBase for the delete_movie_loyalty_account mutation, fixing its model
 * shape class, names, numeric ids, flags and the name movie_loyalty_account.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class DeleteMovieLoyaltyAccountMutation extends GraphQLMutationBase {
    public DeleteMovieLoyaltyAccountMutation() {
        super(GSTModelShape1S0000000.class, -2019730326, 2275236970L, false, 96, "DeleteMovieLoyaltyAccountMutation", "delete_movie_loyalty_account", "movie_loyalty_account", 2275236970L);
    }
}
