package app.livingroom;

import android.content.Context;

/**
 * Keeps the Social Player's up-next list with the video it plays: the list is loaded for each
 * state the player loads or reloads, and let go when the player unloads. It exists only while its
 * gatekeeper is on.
 */
public final class GatedSocialPlayerController extends SocialPlayerController {
    public final ExperimentConfig config;
    public final UpNextCollection upNextCollection;
    public final VideoFeatureFlags featureFlags;

    public GatedSocialPlayerController(Context context, ExperimentConfig config, UpNextCollection upNextCollection, VideoFeatureFlags featureFlags) {
        super(context);
        this.config = config;
        this.upNextCollection = upNextCollection;
        this.featureFlags = featureFlags;
    }

    @Override
    public void onLoad(Object state) {
        this.upNextCollection.load((ContainerState) state);
    }

    @Override
    public void onReload(Object oldState, Object newState) {
        this.upNextCollection.reload((ContainerState) newState);
    }

    @Override
    public void onUnload() {
        this.upNextCollection.unload();
    }

    @Override
    public String getControllerName() {
        return "GatedSocialPlayerController";
    }
}
