package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.google.common.collect.ImmutableList;

/** The style infos a video attachment carries. */
public final class AttachmentStyleInfos {
    /** For a video that plays by itself in the feed: both flags are set. */
    public static final ImmutableList AUTOPLAY;

    static {
        GQLTypeModelMBuilderShape0S0000000 styleInfoBuilder = GraphQLStoryAttachmentStyleInfo.newBuilder("VideoAttachmentStyleInfo");
        styleInfoBuilder.setFlagField(true, 0);
        styleInfoBuilder.setFlagField(true, 1);
        AUTOPLAY = ImmutableList.of(styleInfoBuilder.buildStyleInfo());
    }

    private AttachmentStyleInfos() {
    }
}
