package app.livingroom;

/** Tells the photos feed which photo to show again, e.g. when the gallery over it closes. */
public final class PhotosFeedHelperCallback {
    public final PhotosFeedFragment fragment;

    public PhotosFeedHelperCallback(PhotosFeedFragment fragment) {
        this.fragment = fragment;
    }

    public void onPhotoSelected(String mediaId) {
        int index = PhotosFeedFragment.indexOfStoryId(this.fragment, mediaId);
        if (index >= 0 && this.fragment.recyclerHolder != null) {
            this.fragment.recyclerHolder.postRetry(new ScrollToPhotoRunnable(this.fragment, index, 0, 0));
        }
    }
}
