package app.livingroom;

import android.view.View;

/**
 * The remove button of the screencast thumbnail: drops the screencast from the report and its
 * thumbnail from the picker.
 */
public final class RemoveScreencastClickListener implements View.OnClickListener {
    public final BugReporterImagePickerFragment fragment;

    public RemoveScreencastClickListener(BugReporterImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        View thumbnail = (View) v.getParent();
        SqueezebackCallbacks container = this.fragment.pickerContainer;
        if (container != null) {
            container.getMediaState().screencast = null;
        }
        this.fragment.thumbnailContainer.removeView(thumbnail);
        BugReporterImagePickerFragment.refreshView(this.fragment);
    }
}
