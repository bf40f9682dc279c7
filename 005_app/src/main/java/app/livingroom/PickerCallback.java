/*
 * Receives the outcome of an image pick: aborted with no image, or succeeded or failed with a Uri.
 */
package app.livingroom;

import android.net.Uri;

public interface PickerCallback {
    void onPickAborted();
    void onPickSucceeded(Uri imageUri);
    void onPickFailed(Uri imageUri);
}
