package X;

import android.app.Activity;

/** Makes the channel fullscreen player for the activity. */
public final class ChannelPlayerFactory {
    public final FullscreenVideoPlayer create(Activity activity) {
        return new FullscreenVideoPlayer(activity);
    }
}
