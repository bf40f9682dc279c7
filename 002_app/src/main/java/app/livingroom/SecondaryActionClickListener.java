/*
 * Passes a click on the secondary action to the fragment's picker container.
 */
package app.livingroom;

import android.view.View;

public final class SecondaryActionClickListener implements View.OnClickListener {
    public final BugReporterImagePickerFragment host;

    @Override
    public final void onClick(View view) {
        SqueezebackCallbacks squeezebackCallbacks = this.host.pickerContainer;
        // The container is read when the click happens and may be null, in which case the click is
        // ignored.
        if (squeezebackCallbacks != null) {
            squeezebackCallbacks.onSecondaryClick();
        }
    }

    public SecondaryActionClickListener(BugReporterImagePickerFragment bugReporterImagePickerFragment) {
        this.host = bugReporterImagePickerFragment;
    }
}
