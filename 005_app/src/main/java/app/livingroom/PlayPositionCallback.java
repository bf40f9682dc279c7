package app.livingroom;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;

/** Hears whether the viewer's play position of a video was saved; a failure is only logged. */
public final class PlayPositionCallback implements FutureCallback {
    public final String videoId;
    public final int positionMs;

    public PlayPositionCallback(String videoId, int positionMs) {
        this.videoId = videoId;
        this.positionMs = positionMs;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        Log.w("PlayPositionCallback", "Saving position " + this.positionMs + " of video " + this.videoId + " failed", throwable);
    }
}
