package X;

import android.app.Activity;

/** Makes the basic fullscreen player for the activity. */
public final class BasicPlayerFactory {
    public final FullscreenVideoPlayer create(Activity activity) {
        return new FullscreenVideoPlayer(activity);
    }
}
