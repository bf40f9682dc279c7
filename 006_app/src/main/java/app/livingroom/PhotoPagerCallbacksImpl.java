package app.livingroom;

/** Lets the photo pages reach their gallery. */
public final class PhotoPagerCallbacksImpl {
    public final MediaGalleryFragment fragment;

    public PhotoPagerCallbacksImpl(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    /** A page finished loading its photo: the gallery stops showing its loading view. */
    public final void onPhotoLoaded() {
        MediaGalleryFragment.setLazyViewVisible(this.fragment, false);
    }
}
