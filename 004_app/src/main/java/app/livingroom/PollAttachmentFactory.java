package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.google.common.collect.ImmutableList;

/**
 * The attachment a visual poll shows while the post is being published: the poll as its target,
 * with its id, its options in order and whether voters may pick more than one.
 */
public final class PollAttachmentFactory {
    /** The type GraphQLStoryAttachment.getTarget reads its target as. */
    private static final int TARGET_TYPE_TAG = 300819792;

    private PollAttachmentFactory() {
    }

    public static GraphQLStoryAttachment create(ComposerPollData pollData) {
        GQLTypeModelMBuilderShape0S0000000 targetBuilder = new GQLTypeModelMBuilderShape0S0000000(TARGET_TYPE_TAG, null);
        targetBuilder.setString(String.valueOf(pollData.pollId), 130);
        targetBuilder.setString("poll_type", pollData.pollType);
        targetBuilder.setBoolean("is_multi_select", pollData.isMultiSelect);
        targetBuilder.setList(pollData.options, 25);
        GQLTypeModelMBuilderShape0S0000000 builder = GraphQLStoryAttachment.newBuilder();
        builder.setModel(-1526931561, targetBuilder.buildTree(0));
        builder.setAttachmentList(ImmutableList.of(GraphQLStoryAttachmentStyle.FALLBACK), 8);
        return builder.buildStoryAttachment();
    }
}
