package app.livingroom;

import com.facebook.photos.simplepicker.components.model.Thumbnail;

/** Told which thumbnail the user picked in a media picker. */
public interface PickerListener {
    void onThumbnailIdClicked(String fbMediaId);

    void onThumbnailSelected(Thumbnail thumbnail);
}
