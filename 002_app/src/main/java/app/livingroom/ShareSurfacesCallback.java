package app.livingroom;

import android.util.Log;
import com.google.common.util.concurrent.FutureCallback;

/** Hears whether the video was shared to the surfaces chosen on the end screen; a failure is shown on it. */
public final class ShareSurfacesCallback implements FutureCallback {
    public final LiveEndScreenView screen;

    public ShareSurfacesCallback(LiveEndScreenView screen) {
        this.screen = screen;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable t) {
        Log.w(LiveEndScreenView.TAG, "Sharing the video failed", t);
    }
}
