package app.livingroom;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.ipc.composer.model.ComposerFundraiserForStoryData;
import com.google.common.collect.ImmutableList;

/** The attachment a post made for a fundraiser shows while it is being published: the fundraiser as its target. */
public final class FundraiserAttachmentFactory {
    /** The type GraphQLStoryAttachment.getTarget reads its target as. */
    private static final int TARGET_TYPE_TAG = 300819792;

    private FundraiserAttachmentFactory() {
    }

    public static GraphQLStoryAttachment create(ComposerFundraiserForStoryData fundraiserData) {
        GQLTypeModelMBuilderShape0S0000000 targetBuilder = new GQLTypeModelMBuilderShape0S0000000(TARGET_TYPE_TAG, null);
        targetBuilder.setString(fundraiserData.campaignId, 130);
        GQLTypeModelMBuilderShape0S0000000 builder = GraphQLStoryAttachment.newBuilder();
        builder.setModel(-1526931561, targetBuilder.buildTree(0));
        builder.setAttachmentList(ImmutableList.of(GraphQLStoryAttachmentStyle.FALLBACK), 8);
        return builder.buildStoryAttachment();
    }
}
