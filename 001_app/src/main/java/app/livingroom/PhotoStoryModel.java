package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Photo story model read from a tree; FeedStoryModel.extractValue reads its typed value.
 */
public final class PhotoStoryModel extends GraphQLModel implements PrivacyOptionSource {
    private PhotoStoryModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public final Object getTypedValue() {
        return (GSTModelShape1S0000000) super.getModel(-1774719603, GSTModelShape1S0000000.class, 503215035);
    }
}
