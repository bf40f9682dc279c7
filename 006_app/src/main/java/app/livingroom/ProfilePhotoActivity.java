package app.livingroom;

/**
 * Sets the edited photo the edit gallery brings back (request 1503) as the profile photo of the
 * page pageId.
 */
public final class ProfilePhotoActivity extends InspirationActivityBase {
    public final PagePhotoController photoController;
    public final String pageId;

    public ProfilePhotoActivity(PagePhotoController photoController, String pageId) {
        this.photoController = photoController;
        this.pageId = pageId;
    }
}
