/*
 * Builds the first publish result from up to two GraphQL responses, one for the story and one for
 * its story cards. If either response or its value is null, the matching fields stay unset, and
 * the cards keep the builder's empty default.
 */
package app.livingroom;

import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public abstract class CreateMutationResultFactory {
    public static CreateMutationResult create(GraphQLResult result, GraphQLResult storyCardsResult) {
        PublishResultBuilder publishResultBuilder = new PublishResultBuilder();
        if (result != null) {
            Object value = ((ReactionDataResult) result).value;
            if (value != null) {
                Summary summary = ((ReactionDataResult) result).summary;
                // The trace id is copied only when the response carries a summary; otherwise it
                // stays null.
                publishResultBuilder.storyFbTraceId = summary != null ? summary.fbtraceId : null;
                GSTModelShape1S0000000 storyModel = (GSTModelShape1S0000000) value;
                publishResultBuilder.story = storyModel.A64(2);
                publishResultBuilder.storyId = storyModel.A8i(481);
            }
        }
        if (storyCardsResult != null) {
            Object value = ((ReactionDataResult) storyCardsResult).value;
            if (value != null) {
                Summary summary = ((ReactionDataResult) storyCardsResult).summary;
                publishResultBuilder.storyCardsFbTraceId = summary != null ? summary.fbtraceId : null;
                GSTModelShape1S0000000 storyCardsModel = (GSTModelShape1S0000000) value;
                ImmutableList.Builder builder = new ImmutableList.Builder();
                // Only cards whose story node exists and has a non-empty title are kept. For
                // example, three nodes where one is null and one has an empty title yield a
                // one-element list.
                Iterator it = ((ImmutableList) storyCardsModel.A8g(229)).iterator();
                while (it.hasNext()) {
                    Object storyNode = ((GSTModelShape1S0000000) it.next()).A8h(187);
                    if (storyNode != null && !Strings.isNullOrEmpty(StoryModel.getTitleAt((TreeModel) storyNode, 231))) {
                        GSMBuilderShape0S0000000 storyBuilder = StoryModel.builderFromTree(storyNode, GraphQLServiceHolder.getServiceFactory());
                        Preconditions.checkNotNull(storyBuilder);
                        builder.add(storyBuilder.getStoryModel());
                    }
                }
                // Replaces the empty default even when no card passes the filter, so the result
                // holds an empty list, not null.
                NullChecks.checkNotNullArgument(publishResultBuilder.storyCards = builder.build(), "storyCards");
            }
        }
        return new CreateMutationResult(publishResultBuilder);
    }
}
