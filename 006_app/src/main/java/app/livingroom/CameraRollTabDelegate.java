/*
 * Page delegate that keeps the ThumbnailHost which creates it as owner.
 */
package app.livingroom;

public final class CameraRollTabDelegate extends PageDelegate {
    public final ThumbnailHost owner;

    public CameraRollTabDelegate(ThumbnailHost thumbnailHost) {
        super();
        this.owner = thumbnailHost;
    }
}
