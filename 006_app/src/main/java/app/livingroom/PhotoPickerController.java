package app.livingroom;

import java.util.List;

/**
 * Takes the photos picked in the messenger composer's photo picker dialog.
 */
public interface PhotoPickerController {
    void onPhotosPicked(List media);
}
