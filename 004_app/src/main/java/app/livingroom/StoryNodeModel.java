package app.livingroom;

import com.facebook.graphql.modelutil.BaseModel;

/**
 * The constructor is private; both arguments are passed to BaseModel unchanged.
 */
public final class StoryNodeModel extends BaseModel implements ProvidesPrivacyOption {
    private StoryNodeModel(int i, int[] iArr) {
        super(i, iArr);
    }
}
