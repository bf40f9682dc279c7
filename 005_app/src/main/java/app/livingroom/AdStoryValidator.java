package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * Checks a sponsored story without a link of its own: a story the server marked eligible is
 * taken as it is; for the others, a link is rejected when it is empty, as the stories viewer has
 * nowhere to send a tap on such an ad.
 */
public final class AdStoryValidator {

    public AdStoryValidator(InjectorContext injector) {
    }

    public final boolean isEligible(GQLTypeModelWTreeShape1S0000000 tree) {
        return tree != null && tree.getBooleanValue(361);
    }

    /** True when the link rejects the story. */
    public final boolean isValidFor(String linkUrl, ArrayNode centralFeatureNames, String typeName, boolean strict) {
        return linkUrl == null || linkUrl.isEmpty();
    }
}
