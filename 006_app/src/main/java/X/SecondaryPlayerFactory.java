package X;

import android.app.Activity;

/** Makes the secondary fullscreen player for the activity. */
public final class SecondaryPlayerFactory {
    public final FullscreenVideoPlayer create(Activity activity) {
        return new FullscreenVideoPlayer(activity);
    }
}
