package app.livingroom;

import android.content.Context;

import com.facebook.inspiration.model.InspirationBottomTrayState;

public final class CameraPermissionChecker {
    public static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};

    public static boolean hasCameraPermission(Context context) {
        for (String permission : CAMERA_PERMISSIONS) {
            // Every listed permission must return exactly 0; any other result counts as denied.
            if (ColorResolver.checkPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the form chooser tray over the photo booth camera, in one transaction on the host's
     * composer. action and actionSource say what led to it.
     */
    public static void launchCamera(ComposerHost2 host, Logger3 source, BackgroundStyleListener sessionLogger, InspirationLogger logger, ComposerActionSource actionSource, CaptureAction action) {
        DataChangeNotifier transaction = ((ControllerSupplier) host).getSession().beginTransaction(source);
        ((ComposerModelEditor) transaction).setBottomTrayState(new InspirationBottomTrayState(BottomTrayState.FORM, true));
        transaction.notifyDataChanged();
    }
}
