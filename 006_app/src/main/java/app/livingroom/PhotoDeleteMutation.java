package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Mutation definition for deleting a private-gallery photo; the photo twin of
 * PrivateVideoDeleteMutation. Both of its persisted ids are 0.
 */
public final class PhotoDeleteMutation extends GraphQLMutationBase {
    public PhotoDeleteMutation() {
        super(GSTModelShape1S0000000.class, 0, 0L, false, 96,
                "PhotoDeleteMutation", "photo_delete", "input", 0L);
    }
}
