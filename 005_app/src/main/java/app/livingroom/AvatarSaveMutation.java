package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Saves the choices made in the avatar editor as the viewer's avatar; the result carries the saved avatar. */
public final class AvatarSaveMutation extends GraphQLMutationBase {
    public AvatarSaveMutation() {
        super(GSTModelShape1S0000000.class, -1538219752, -1538219752L, false, 96, "AvatarSaveMutation", "avatar_save", "input", -1538219752L);
    }
}
