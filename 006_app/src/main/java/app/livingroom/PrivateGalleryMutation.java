package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Adds an uploaded photo or video to the viewer's private gallery; its call input goes under "input". */
public final class PrivateGalleryMutation extends GraphQLMutationBase {
    public PrivateGalleryMutation() {
        super(GSTModelShape1S0000000.class, 0, 0L, false, 96, "PrivateGalleryMutation", "private_gallery_import", "input", 0L);
    }
}
