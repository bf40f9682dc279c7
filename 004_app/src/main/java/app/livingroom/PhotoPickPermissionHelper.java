package app.livingroom;

import android.Manifest;
import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Asks for the permissions picking a photo needs before the picker or the camera opens: storage
 * to pick from the gallery, the camera and storage to take a photo.
 */
public final class PhotoPickPermissionHelper {
    public static final String[] PHOTO_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public final InjectorContext injectorContext;
    public final Context context;
    public final APAProviderShape0S0000000 permissionsRequesterProvider;
    public final RuntimePermissionsRequester permissionsRequester;

    public PhotoPickPermissionHelper(InjectorContext injectorContext, Context context, APAProviderShape0S0000000 permissionsRequesterProvider) {
        this.injectorContext = injectorContext;
        this.context = context;
        this.permissionsRequesterProvider = permissionsRequesterProvider;
        this.permissionsRequester = RuntimePermissionsRequester.get(injectorContext);
    }
}
