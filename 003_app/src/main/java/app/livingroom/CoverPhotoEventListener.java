package app.livingroom;

/** Finishes the cover photo step once its flow's cover photo is saved on the page. */
public final class CoverPhotoEventListener implements ScopeListener {
    public final PageCreationCoverPhotoFragment fragment;

    public CoverPhotoEventListener(PageCreationCoverPhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCoverPhotoSet(String pageCreationUuid) {
        if (StringUtil.isEqual(pageCreationUuid, this.fragment.pageCreationUuid) && this.fragment.isAdded()) {
            PageCreationCoverPhotoFragment.onCoverPhotoReady(this.fragment);
        }
    }
}
