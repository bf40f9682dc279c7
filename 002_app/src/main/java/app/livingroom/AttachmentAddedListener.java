/*
 * Forwards a URI chosen in the picker to the fragment's static onImageSelected, passing the
 * fragment explicitly as the first argument.
 */
package app.livingroom;

import android.net.Uri;

public final class AttachmentAddedListener implements UriSelectionListener {
    public final QuicksilverImagePickerFragment host;

    @Override
    public final void onUriSelected(Uri uri) {
        QuicksilverImagePickerFragment.onImageSelected(this.host, uri);
    }

    public AttachmentAddedListener(QuicksilverImagePickerFragment quicksilverImagePickerFragment) {
        this.host = quicksilverImagePickerFragment;
    }
}
