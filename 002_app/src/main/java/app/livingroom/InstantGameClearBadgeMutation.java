/*
 * Mutation declaration for "instant_game_clear_badge" with "input"; the base constructor sets all
 * of its configuration.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class InstantGameClearBadgeMutation extends GraphQLMutationBase {
    public InstantGameClearBadgeMutation() {
        super(GSTModelShape1S0000000.class, 918058060, 918058060L, false, 96, "InstantGameClearBadgeMutation", "instant_game_clear_badge", "input", 918058060L);
    }
}
