/*
 * Holds one photo view so the container's listener list can reach it for layout refreshes.
 */
package app.livingroom;

public final class PhotoViewRef {
    public final InteractivePhotoViewBase photoView;

    public PhotoViewRef(InteractivePhotoViewBase photoView) {
        this.photoView = photoView;
    }

}
