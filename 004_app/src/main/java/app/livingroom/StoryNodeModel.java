package app.livingroom;

import com.facebook.graphql.modelutil.BaseModel;

/**
 * The constructor is private; both arguments are passed to BaseModel unchanged.
 */
public final class StoryNodeModel extends BaseModel implements PrivacyOptionSource {
    private StoryNodeModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final int flatten(BufferBuilder builder) {
        // No field of the node is read at a known slot, so the object is empty.
        builder.startObject(0);
        return builder.endObject();
    }
}
