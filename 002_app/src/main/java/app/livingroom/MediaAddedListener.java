/*
 * Forwards a URI chosen in the bug reporter picker to the fragment's static uploadScreenshot,
 * passing the fragment as the first argument.
 */
package app.livingroom;

import android.net.Uri;

public final class MediaAddedListener implements UriSelectionListener {
    public final BugReporterImagePickerFragment host;

    @Override
    public final void onUriSelected(Uri uri) {
        BugReporterImagePickerFragment.uploadScreenshot(this.host, uri);
    }

    public MediaAddedListener(BugReporterImagePickerFragment bugReporterImagePickerFragment) {
        this.host = bugReporterImagePickerFragment;
    }
}
