package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** One privacy scope of a story: who can see it, as a label and an icon. */
public final class StoryPrivacyNode extends GSTModelShape1S0000000 {
    public StoryPrivacyNode(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public final String getLabel() {
        return getStringValue("label".hashCode());
    }

    public final String getIconName() {
        return getStringValue("icon_name".hashCode());
    }
}
