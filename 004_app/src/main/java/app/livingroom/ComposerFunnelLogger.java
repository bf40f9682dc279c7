package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;
import com.facebook.graphql.model.GraphQLStory;

public final class ComposerFunnelLogger {
    public final FunnelLogger funnelLogger;

    private ComposerFunnelLogger(InjectorLike injectorLike) {
        this.funnelLogger = FunnelLoggerImpl.A01(injectorLike);
    }

    /**
     * Returns 0 when the story has no id. Otherwise the id string goes through
     * StringUtil.parseLong.
     */
    public static long getStoryId(FeedProps feedProps) {
        String id = StoryIdHelper.getId((GraphQLStory) feedProps.value);
        if (id == null) {
            return 0L;
        }
        return StringUtil.parseLong(id);
    }

    public static final ComposerFunnelLogger create(InjectorLike injectorLike) {
        return new ComposerFunnelLogger(injectorLike);
    }
}
