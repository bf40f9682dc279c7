package app.livingroom;

import com.facebook.photos.base.media.PhotoItem;

/** Told when a photo is selected or deselected. */
public interface PhotoSelectionListener {
    void onPhotoToggled(PhotoItem photoItem, boolean z);
}
