package X;

import android.app.Activity;

/** Makes the immersive fullscreen player for the activity. */
public final class ImmersivePlayerFactory {
    public final FullscreenVideoPlayer create(Activity activity) {
        return new FullscreenVideoPlayer(activity);
    }
}
