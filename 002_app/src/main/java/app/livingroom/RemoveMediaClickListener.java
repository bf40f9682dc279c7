/*
 * Removes the screenshot thumbnail whose remove button was clicked and clears the stored
 * screenshot.
 */
package app.livingroom;

import android.view.View;

public final class RemoveMediaClickListener implements View.OnClickListener {
    public final BugReporterImagePickerFragment host;

    @Override
    public final void onClick(View view) {
        BugReporterImagePickerFragment bugReporterImagePickerFragment = this.host;
        // The parent of the clicked button is the thumbnail view that gets taken out of the
        // container.
        View parent = (View) view.getParent();
        SqueezebackCallbacks squeezebackCallbacks = bugReporterImagePickerFragment.pickerContainer;
        if (squeezebackCallbacks != null) {
            // The media state is cleared only when there is a container. The view is still removed
            // and the fragment refreshed when there is none.
            squeezebackCallbacks.getMediaState().screenshot = null;
        }
        bugReporterImagePickerFragment.thumbnailContainer.removeView(parent);
        BugReporterImagePickerFragment.refreshView(bugReporterImagePickerFragment);
    }

    public RemoveMediaClickListener(BugReporterImagePickerFragment bugReporterImagePickerFragment) {
        this.host = bugReporterImagePickerFragment;
    }
}
