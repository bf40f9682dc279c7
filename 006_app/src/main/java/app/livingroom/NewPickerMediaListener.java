package app.livingroom;

import com.facebook.timeline.newpicker.fragments.NewPickerActivity;

/** Opens a media set tapped in the picker as its own expanded screen. */
public final class NewPickerMediaListener {
    public final NewPickerActivity activity;

    public NewPickerMediaListener(NewPickerActivity activity) {
        this.activity = activity;
    }

    public final void onMediaSetClicked(String mediaSetId) {
        this.activity.openMediaSet(mediaSetId);
    }
}
