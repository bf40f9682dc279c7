/*
 * Configures GraphQLMutationBase with the name AddPlaceListItemToCommentMutation, the strings
 * comment_add_place and input, and GSTModelShape1S0000000 as the model class.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AddPlaceListItemMutation extends GraphQLMutationBase {
    public AddPlaceListItemMutation() {
        super(GSTModelShape1S0000000.class, 583646243, 583646243L, false, 96, "AddPlaceListItemToCommentMutation", "comment_add_place", "input", 583646243L);
    }
}
