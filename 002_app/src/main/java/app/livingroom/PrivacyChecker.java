package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import java.util.List;

/** Finds what a comment's text carries: the delight (an animation launched by a word) of its style ranges. */
public final class PrivacyChecker {
    private PrivacyChecker() {
    }

    /** The delight of the first style range that has one, or null. */
    public static Object findDelightEntity(List styleRanges) {
        for (Object range : styleRanges) {
            GQLTypeModelWTreeShape1S0000000 delight = ((GQLTypeModelWTreeShape1S0000000) range).getTreeValue(63);
            if (delight != null) {
                return delight;
            }
        }
        return null;
    }
}
