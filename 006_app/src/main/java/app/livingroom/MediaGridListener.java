package app.livingroom;

/**
 * Told by the media picker's grid when a photo file is picked from the camera and when storage
 * permission is asked for and granted.
 */
public interface MediaGridListener {
    void onPhotoFileChanged(String photoFile);

    void onRequestPermission();

    void onPermissionGranted();
}
