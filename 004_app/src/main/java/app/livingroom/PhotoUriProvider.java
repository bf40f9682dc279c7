package app.livingroom;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** Where the camera writes the photo a screen asks it to take: one file in the app's cache. */
public final class PhotoUriProvider {
    private static final String CAMERA_PHOTO_FILE = "camera_photo.jpg";

    private final Context context;

    public PhotoUriProvider(Context context) {
        this.context = context;
    }

    public static PhotoUriProvider getInstance(InjectorLike injector) {
        return new PhotoUriProvider(ContextProvider.getApplicationContext(injector));
    }

    public Uri getPhotoUri() {
        return Uri.fromFile(new File(this.context.getCacheDir(), CAMERA_PHOTO_FILE));
    }
}
