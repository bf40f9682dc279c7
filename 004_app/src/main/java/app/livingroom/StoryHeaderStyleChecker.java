/*
 * Decides whether a feed unit should use the native template header, reading gatekeepers through a
 * scoped service lookup.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryHeaderStyle;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;

public final class StoryHeaderStyleChecker {
    public ScopeSnapshot mLazyAccess;

    private StoryHeaderStyleChecker(InjectorContext context) {
        this.mLazyAccess = new ScopeSnapshot(1, context);
    }

    public static final StoryHeaderStyleChecker create(InjectorContext context) {
        return new StoryHeaderStyleChecker(context);
    }

    public final boolean isNativeTemplateHeader(FeedUnit feedUnit) {
        boolean isNativeTemplateStory = false;
        // The first gate returns true for every unit, before any type or header check.
        if (((GatekeeperStore) ServiceLocator.get(0, 41425, this.mLazyAccess)).isEnabled(285142878786351L)) {
            return true;
        }
        // Only stories are inspected; other units, or a closed second gate, give false.
        if (((GatekeeperStore) ServiceLocator.get(0, 41425, this.mLazyAccess)).isEnabled(285142878851888L) && (feedUnit instanceof GraphQLStory)) {
            GraphQLStory graphQLStory = (GraphQLStory) feedUnit;
            GraphQLStoryHeader storyHeader = graphQLStory.getStoryHeader();
            // A story with no header cannot have the template style.
            if (storyHeader == null) {
                return false;
            }
            GQLTypeModelWTreeShape styleInfo = (GQLTypeModelWTreeShape) BucketFilterUtil.getFirstItem(storyHeader.getAttachments());
            // All three must hold: the header styles include NATIVE_TEMPLATES, there is a first
            // attachment, and its type name is exactly NTStoryHeaderStyleInfo. A template style
            // with a different first attachment still gives false.
            if (storyHeader.getStyles().contains(GraphQLStoryHeaderStyle.NATIVE_TEMPLATES) && styleInfo != null && "NTStoryHeaderStyleInfo".equals(styleInfo.getTypeName())) {
                isNativeTemplateStory = true;
            }
            return isNativeTemplateStory;
        }
        return false;
    }
}
