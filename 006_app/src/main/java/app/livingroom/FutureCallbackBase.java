package app.livingroom;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;

/** A callback for background work whose failures are only logged; subclasses handle the result. */
public abstract class FutureCallbackBase implements FutureCallback {
    @Override
    public void onFailure(Throwable throwable) {
        Log.w(getClass().getSimpleName(), "Background request failed", throwable);
    }
}
