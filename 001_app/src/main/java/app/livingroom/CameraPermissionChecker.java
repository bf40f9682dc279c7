package app.livingroom;

import android.content.Context;

import com.facebook.composer.system.model.ComposerModelImpl;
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

    /** The camera is not open, so nothing can be shown over its preview. */
    public static boolean isCameraBlocked(com.facebook.composer.system.model.ComposerModelImpl model) {
        return !model.getCameraState().isOpened;
    }

    /** The camera is open and not turning to its other lens. */
    public static boolean isCameraReady(com.facebook.composer.system.model.ComposerModelImpl model) {
        return model.getCameraState().isOpened && !model.getCameraState().isSwitching;
    }

    /** Whether the camera went into recording between the two models. */
    public static boolean isRecordingStarting(ComposerModelImpl previous, ComposerModelImpl current) {
        return current.getCaptureState().getCaptureStatus() == IntegerEnums.RECORDING
                && previous.getCaptureState().getCaptureStatus() != IntegerEnums.RECORDING;
    }
}
