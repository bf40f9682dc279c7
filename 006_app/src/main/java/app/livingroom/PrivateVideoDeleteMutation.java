/*
 * GraphQL mutation definition for deleting a private video, run by
 * PrivateGalleryDeleter.deleteVideo with the media id as its input.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PrivateVideoDeleteMutation extends GraphQLMutationBase {
    public PrivateVideoDeleteMutation() {
        super(GSTModelShape1S0000000.class, -690606346, 3604360950L, false, 96,
                "PrivateVideoDeleteMutation", "video_delete", "input", 3604360950L);
    }
}
