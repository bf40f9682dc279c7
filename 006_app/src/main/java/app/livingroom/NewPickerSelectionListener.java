/*
 * Logs each thumbnail pick as a photo button click carrying the thumbnail's id, with the logger
 * fetched from the activity's components on every click.
 */
package app.livingroom;

import com.facebook.photos.simplepicker.components.model.Thumbnail;
import com.facebook.timeline.newpicker.fragments.NewPickerActivity;

/** Reports each pick in the picker to the picker's logger. */
public final class NewPickerSelectionListener implements ThumbnailListener {
    public final NewPickerActivity activity;

    public NewPickerSelectionListener(NewPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onThumbnailClick(Thumbnail thumbnail, Object extra) {
        // The logger is looked up on each click rather than kept, so it follows the activity's
        // component holder.
        NewPickerLogger logger = (NewPickerLogger) ServiceLocator.getService(1, 17418, this.activity.componentHolder);
        logger.logButtonClick(thumbnail.id, "media_picker_photo_button");
    }
}
