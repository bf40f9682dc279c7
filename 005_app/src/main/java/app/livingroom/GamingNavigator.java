package app.livingroom;

import android.content.Context;
import android.os.Bundle;

/** Takes the viewer to the Gaming tab's screens by their URI, carrying the video they came from. */
public final class GamingNavigator {
    /** The Gaming tab's setting; off until the config sets it. */
    private static final long GAMING_ENABLED_KEY = 287560945573281L;

    public final ScopeSnapshot scope;

    public GamingNavigator(InjectorLike injector) {
        this.scope = new ScopeSnapshot(2, injector);
    }

    public final boolean isGamingEnabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.scope)).getBoolean(GAMING_ENABLED_KEY);
    }

    public final boolean navigate(Context context, String uri, String videoId, Bundle extras) {
        Bundle bundle = extras == null ? new Bundle() : extras;
        if (videoId != null) {
            bundle.putString("video_id", videoId);
        }
        return ((DonationLinkHandler) ServiceLocator.getService(1, 9766, this.scope)).openUri(context, uri, bundle);
    }
}
