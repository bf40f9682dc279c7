package app.livingroom;

/**
 * Sets the edited photo the edit gallery brings back (request 1504) as the cover photo of the
 * page pageId.
 */
public final class CoverPhotoActivity extends InspirationActivityBase {
    public final PagePhotoController photoController;
    public final String pageId;

    public CoverPhotoActivity(PagePhotoController photoController, String pageId) {
        this.photoController = photoController;
        this.pageId = pageId;
    }
}
