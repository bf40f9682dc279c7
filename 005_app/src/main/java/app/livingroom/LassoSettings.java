package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/**
 * The settings of the live viewer count (Lasso): its experiments and which videos show it.
 */
public final class LassoSettings {
    public final ScopeSnapshot scope;
    /** The config store the viewer count's experiments are read from. */
    public final GatekeeperStore config;
    public final GatekeeperStore experimentConfig;

    public LassoSettings(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
        this.config = (GatekeeperStore) InjectorLookup.get(0, 41425, this.scope);
        this.experimentConfig = this.config;
    }

    public static GraphQLMedia getMediaFromParams(RichVideoPlayerParams params) {
        return params == null ? null : FeedUnitExtractor.getMedia(params);
    }

    public static GraphQLMedia getLassoParams(RichVideoPlayerParams params) {
        return getMediaFromParams(params);
    }

    /** A video that is live now or was live shows its viewer count. */
    public final boolean isEligibleForLasso(GraphQLMedia media) {
        return media != null && media.getId() != null && (media.isLiveStreaming() || media.isLiveBroadcast());
    }

    public final boolean isEligible(GraphQLMedia media) {
        return isEligibleForLasso(media);
    }
}
