/*
 * Returns the first template model of a quick promotion unit. The plain unit reads it from a tree
 * list and the native-template unit from its story list; both return null when the list is null or
 * empty. FeedTrackingCodes reads field 918 of that template as a second tracking code.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLQuickPromotionFeedUnit;
import com.facebook.graphql.model.GraphQLQuickPromotionNativeTemplateFeedUnit;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.List;

public final class QuickPromotionTemplates {
    public static GQLTypeModelWTreeShape1S0000000 getFirstTemplate(GraphQLQuickPromotionFeedUnit mQuickPromotionUnit) {
        List mStorySubParts = ((BaseModelWithTree)mQuickPromotionUnit).getTreeListByClass(1279984338, GQLTypeModelWTreeShape1S0000000.class, 974647793, 8);
        if (mStorySubParts == null || mStorySubParts.isEmpty()) {
            return null;
        }
        // Only the first element is used. A null first element comes back as null, which callers
        // treat as having no template.
        return (GQLTypeModelWTreeShape1S0000000)mStorySubParts.get(0);
    }

    public static GQLTypeModelWTreeShape1S0000000 getFirstNativeTemplate(GraphQLQuickPromotionNativeTemplateFeedUnit mQuickPromotionUnit) {
        List mStorySubParts = mQuickPromotionUnit.getStoryList();
        if (mStorySubParts == null || mStorySubParts.isEmpty()) {
            return null;
        }
        return (GQLTypeModelWTreeShape1S0000000)mStorySubParts.get(0);
    }
}
