package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

/** Reads the parts of a viewer's review story that the edit-review composer starts from. */
public final class ReviewExtractor {

    private ReviewExtractor() {
    }

    public static String getStoryId(Object review) {
        return ((GSTModelShape1S0000000) review).getStringField(231);
    }

    public static String getStoryText(Object review) {
        GSTModelShape1S0000000 text = ((GSTModelShape1S0000000) review).getModelField(272);
        return text == null ? null : text.getStringField(272);
    }

    public static String getStoryType(Object review) {
        return TreeJNI.typeNameOf(review);
    }
}
