package app.livingroom;

/**
 * Told that the comment composer's media button was tapped; the flag is handed on to the picker.
 */
public interface MediaPickerListener3 {
    void onMediaPickerClicked(boolean z);
}
