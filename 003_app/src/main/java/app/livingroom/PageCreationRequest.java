package app.livingroom;

/**
 * What PageCreationLauncher opens once a page exists: the page, where the flow came from and how
 * the page screen should start.
 */
public final class PageCreationRequest {
    public final long pageId;
    public final String pageName;
    public final String profilePictureUri;
    public final String coverPhotoUri;
    public final String category;
    public final String source;
    public final boolean showAdminTools;
    public final boolean clearTop;

    public PageCreationRequest(long pageId, String pageName, String profilePictureUri, String coverPhotoUri, String category, String source, boolean showAdminTools, boolean clearTop) {
        this.pageId = pageId;
        this.pageName = pageName;
        this.profilePictureUri = profilePictureUri;
        this.coverPhotoUri = coverPhotoUri;
        this.category = category;
        this.source = source;
        this.showAdminTools = showAdminTools;
        this.clearTop = clearTop;
    }
}
