package X;

import android.app.Activity;

/** Makes the standard fullscreen player for the activity. */
public final class StandardPlayerFactory {
    public final FullscreenVideoPlayer create(Activity activity, boolean secondary) {
        return new FullscreenVideoPlayer(activity);
    }
}
