package app.livingroom;

import android.app.Activity;

/** Releases the live end screen's playback when its activity goes away. */
public final class PlaybackListenerImpl extends ActivityCallbacks {
    public final FacecastVideoPlaybackView view;

    public PlaybackListenerImpl(FacecastVideoPlaybackView view) {
        this.view = view;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.view.releasePlayer();
    }
}
