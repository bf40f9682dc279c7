package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Hears whether the depth model loaded; the picker goes on either way, and a failure is only logged. */
public final class ThreeDLoadCallback implements FutureCallback {
    @Override
    public final void onSuccess(Object metadata) {
    }

    @Override
    public final void onFailure(Throwable t) {
        android.util.Log.w("ThreeDLoadCallback", "3D photo model failed to load", t);
    }
}
