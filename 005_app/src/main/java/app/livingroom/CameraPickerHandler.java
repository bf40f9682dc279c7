/*
 * Once camera permission is granted, builds a chooser that offers the image gallery with a camera
 * capture as an extra option. It launches the chooser for a result under request code 7823 and
 * registers a CameraResultListener to receive the outcome. The camera is pointed at a cached temp
 * file, so the listener can fall back to that Uri when the result carries none. Denial, cancel and
 * failure to create the temp file each end in onPickAborted on the callback.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.facebook.base.activity.FbFragmentActivity;

import java.io.IOException;

public final class CameraPickerHandler extends PermissionRequestListener {
    public final CameraPermissionRequester requester;
    public final PickerCallback callback;

    public CameraPickerHandler(CameraPermissionRequester requester, PickerCallback callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void onPermissionGranted() {
        CameraPermissionRequester permissionRequester = this.requester;
        PickerCallback pickerCallback = this.callback;
        // The requester's context may wrap an activity; if no FbFragmentActivity is found, nothing
        // is launched and the callback is never called.
        FbFragmentActivity activity = (FbFragmentActivity)ContextInstanceFinder.findContextOfType(permissionRequester.context, FbFragmentActivity.class);
        if (activity != null) {
            Intent cameraIntent = new Intent(ConstStrings.get(207));
            Uri cameraUri;
            try {
                FileStorage createResult = FileStorage.get(permissionRequester.context, null, new FileStorageListener());
                // Create an uri to give the camera a place to save the image
                cameraUri = createResult.getUriForFile(FileStorage.getRoot(createResult, FileLocation.CACHE)
                    .getCachedFile("payments_temp_image", "bmp"));
                // Sets the temp Uri as the camera's output target; the same Uri is handed to the
                // listener as its fallback.
                IntentUriHelper.attachOutputUris(cameraIntent, true, new Uri[] {cameraUri});
            } catch (IOException exception) {
                // If the temp file cannot be made, the pick stops here and the callback is told
                // the pick was aborted.
                permissionRequester.errorReporter.reportError("PaymentsMediaHelper", "Unable to create temp file for camera.", exception);
                pickerCallback.onPickAborted();
                return;
            }

            // Create intents for camera and gallery
            Intent getContent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // The chooser wraps the gallery pick, and the camera intent is added beside it as an
            // initial extra choice.
            Intent pickCameraChooser = Intent.createChooser(getContent, null);
            pickCameraChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[] {cameraIntent});
            ((SecureContextHelper)AppServices.getInstance().getIntentLauncher()).launchForResult(pickCameraChooser, 7823, activity);
            // The listener is added after launching; it removes itself on the next activity result
            // it sees.
            activity.addActivityListener(new CameraResultListener(cameraUri, pickerCallback, activity));
        }
    }

    @Override
    public void onPermissionDenied(String[] permissions, String[] grantResults) {
        this.callback.onPickAborted();
    }

    public void cancel() {
        this.callback.onPickAborted();
    }

}
