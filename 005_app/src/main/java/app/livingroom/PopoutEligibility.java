package app.livingroom;

import android.content.Context;
import android.provider.Settings;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Which videos may be popped out into the floating Watch & Go player: the floating player needs
 * the right to draw over other apps, and a video with a URL it can play.
 */
public final class PopoutEligibility {
    private final Context context;
    public final ScopeSnapshot injector;

    public PopoutEligibility(InjectorLike injector) {
        this.context = ContextProvider.get(injector);
        this.injector = new ScopeSnapshot(1, injector);
    }

    /** Whether the app may show the floating player over other apps. */
    public final boolean isEnabled() {
        return Settings.canDrawOverlays(this.context);
    }

    public final boolean isEligible(RichVideoPlayerParams params) {
        return isEligible(FeedUnitExtractor.extractStory(params));
    }

    public final boolean isEligible(GraphQLStory story) {
        return story != null && isMediaSupported(FeedUnitExtractor.getMedia(story));
    }

    public final boolean isMediaSupported(GraphQLMedia media) {
        return media != null && media.getPlayableUrl() != null;
    }
}
