package app.livingroom;

import android.content.Context;

/**
 * Builds a story viewer launch request; its params may be changed before build.
 */
public final class LaunchRequestBuilder {
    public final Context context;
    public final StoryViewerNavigator navigator;
    public final LaunchRequestParams params;

    public LaunchRequestBuilder(Context context, StoryViewerNavigator navigator, LaunchRequestParams params) {
        this.context = context;
        this.navigator = navigator;
        this.params = params;
    }

    public final StoryViewerLaunchRequest build() {
        return new StoryViewerLaunchRequest(this.navigator.getBaseStoryViewerActivityIntent(this.context), this.params);
    }
}
