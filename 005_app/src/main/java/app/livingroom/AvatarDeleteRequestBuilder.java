package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Deletes the viewer's avatar; the result carries the avatar marked deleted. */
public final class AvatarDeleteRequestBuilder extends GraphQLMutationBase {
    public AvatarDeleteRequestBuilder() {
        super(GSTModelShape1S0000000.class, -1638165683, -1638165683L, false, 96, "AvatarDeleteMutation", "avatar_delete", "input", -1638165683L);
    }
}
