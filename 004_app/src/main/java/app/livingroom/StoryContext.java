package app.livingroom;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.google.common.collect.ImmutableList;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * What a photo footer's buttons act on: the photo story, the injector they reach services through,
 * the tracking codes their clicks are logged with and the fragment that hosts them (and takes the
 * results of the screens they open).
 */
public final class StoryContext {
    /** The style info of an inline video attachment: the one built with both its flags set. */
    public static final ImmutableList<GraphQLStoryAttachmentStyleInfo> INLINE_STYLE_INFOS;

    static {
        GQLTypeModelMBuilderShape0S0000000 styleInfoBuilder = GraphQLStoryAttachmentStyleInfo.newBuilder("VideoAttachmentStyleInfo");
        styleInfoBuilder.putBoolean(0, true);
        styleInfoBuilder.putBoolean(1, true);
        INLINE_STYLE_INFOS = ImmutableList.of(styleInfoBuilder.buildStyleInfo());
    }

    public final InjectorLike injector;
    public final GSTModelShape1S0000000 story;
    public final String trackingParams;
    public final Fragment host;

    public StoryContext(InjectorLike injector, GSTModelShape1S0000000 story, String trackingParams, Fragment host) {
        this.injector = injector;
        this.story = story;
        this.trackingParams = trackingParams;
        this.host = host;
    }
}
