package app.livingroom;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Hands out where the camera is to write its next photo: a new file in the app's cache for each
 * call, so a photo taken stays while the next one is taken.
 */
public final class CameraUriProvider {
    private final Context context;

    public CameraUriProvider(Context context) {
        this.context = context;
    }

    public static CameraUriProvider get(InjectorLike injector) {
        return new CameraUriProvider(ContextProvider.getApplicationContext(injector));
    }

    public Uri getCameraUri() {
        return Uri.fromFile(new File(this.context.getCacheDir(), "camera_" + System.nanoTime() + ".jpg"));
    }
}
