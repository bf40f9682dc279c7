/*
 * Video content for the prefetch pipeline, created with priority 2. start runs the base
 * bookkeeping and copies selected fields of the wrapped model into a video media builder. It wraps
 * the result in a story attachment and asks the context's PrefetchPolicy to prefetch it. The
 * policy call uses a source chosen from the surface and the autoplay flag given at construction.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class VideoPrefetchContent extends PrefetchContent {
    private final boolean autoPlay;
    /**
     * Read through TreeModel accessors; its field 23 is the value getId returns as the content id.
     */
    public final Object model;

    public VideoPrefetchContent(Object model, ScrollPosition scrollPosition, ContentSurface contentSurface, boolean autoPlay) {
        super(2, scrollPosition, contentSurface);
        this.model = model;
        this.autoPlay = autoPlay;
    }

    @Override
    public final boolean start(PrefetchContext prefetchContext) {
        super.start(prefetchContext);
        // Overrides the state 2 set by the base start, so started video content ends in state 1.
        this.state = 1;
        Object obj = this.model;
        GQLTypeModelMBuilderShapeCommon attachmentBuilder = GraphQLStoryAttachment.A00();
        GQLTypeModelMBuilderShape0S0000000 mediaBuilder = GraphQLMedia.A00("Video");
        // Each line copies one model field into one builder field by numeric index; field 23 here
        // is the same id getId returns.
        mediaBuilder.A2a(GSTModelShape1S0000000.A43((TreeModel) obj, 21), 14);
        mediaBuilder.A2W(GSTModelShape1S0000000.A3O((TreeModel) obj, 23), 130);
        mediaBuilder.A1G(GSTModelShape1S0000000.A0I((TreeModel) obj, 1), 6);
        mediaBuilder.A1G(GSTModelShape1S0000000.A0I((TreeModel) obj, 3), 8);
        mediaBuilder.A1H(GSTModelShape1S0000000.A0I((TreeModel) obj, 20), 44);
        mediaBuilder.A2W(GSTModelShape1S0000000.A3O((TreeModel) obj, 81), 200);
        mediaBuilder.A2W(GSTModelShape1S0000000.A3O((TreeModel) obj, 86), 203);
        mediaBuilder.A2X(GSTModelShape1S0000000.A3O((TreeModel) obj, 88), 34);
        attachmentBuilder.A18(mediaBuilder.A0t());
        GraphQLStoryAttachment buildStoryAttachment = attachmentBuilder.A0v();
        PrefetchPolicy prefetchPolicy = prefetchContext.policy;
        PrefetchSource prefetchSource = PrefetchSource.UNKNOWN;
        // Switches on ordinals, so reordering ContentSurface changes the mapping. FEED 0,
        // FB_STORIES 3 and PROFILES 6 map to FB_STORIES, 4 maps to FB_STORIES_IN_BACKGROUND and 5
        // to DIRECT_INBOX, while WATCH and UNKNOWN keep UNKNOWN.
        switch (this.surface.ordinal()) {
            case 0:
            case 3:
            case 6:
                prefetchSource = PrefetchSource.FB_STORIES;
                break;
            case 4:
                prefetchSource = PrefetchSource.FB_STORIES_IN_BACKGROUND;
                break;
            case 5:
                prefetchSource = PrefetchSource.DIRECT_INBOX;
                break;
        }
        // Returns the policy's result instead of the true returned by the base start.
        return prefetchPolicy.prefetch(buildStoryAttachment, prefetchSource, this.autoPlay);
    }
}
