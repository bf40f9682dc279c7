package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Whether a story is about a political issue, whose header its context holds. */
public final class StoryExplanationHeaderChecker {
    private StoryExplanationHeaderChecker() {
    }

    public static boolean isEligible(StoryAttachmentHolder holder) {
        if (holder == null || !(holder.model instanceof GraphQLStory)) {
            return false;
        }
        com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 context = ((GraphQLStory) holder.model).getContextModel();
        return context != null && context.getModel(560) != null && context.getModel(560).getModel(406) != null;
    }
}
