package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** A change to a song on the viewer's profile (its root field names the change); its call input goes under "input". */
public final class ProfileSongMutation extends GraphQLMutationBase {
    public ProfileSongMutation(String rootField) {
        super(GSTModelShape1S0000000.class, 0, 0L, false, 96, "ProfileSongMutation", rootField, "input", 0L);
    }
}
