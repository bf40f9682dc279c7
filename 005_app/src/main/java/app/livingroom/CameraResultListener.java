/*
 * Receives the activity result for the picker launched by CameraPickerHandler. It turns that
 * result into a success or failure callback carrying an image Uri.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.base.activity.FbFragmentActivity;

public final class CameraResultListener extends ActivityCallbacks {

    public final Uri imageUri;
    public final PickerCallback callback;
    public final FbFragmentActivity activity;

    public CameraResultListener(Uri imageUri, PickerCallback callback, FbFragmentActivity activity) {
        this.imageUri = imageUri;
        this.callback = callback;
        this.activity = activity;
    }
    
    @Override 
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Only request code 7823 produces a callback, but the listener detaches after any result,
        // including one for another request.
        if (requestCode == 7823) {
            // A picked image comes back in the result; otherwise fall back to the camera's temp file
            Uri imageUri;
            if (data != null && data.getData() != null) {
                imageUri = data.getData();
            } else {
                imageUri = this.imageUri;
            }

            // A non-OK result still passes a Uri, so onPickFailed may receive the camera temp file
            // Uri even when nothing was written to it.
            if (resultCode == Activity.RESULT_OK) {
                this.callback.onPickSucceeded(imageUri);
            } else {
                this.callback.onPickFailed(imageUri);
            }
        }
        this.activity.removeActivityListener(this);
    }

}
