package app.livingroom;

/** Finishes setting up a gallery's views after its pager's first layout. */
public final class PagerPostRunnable implements Runnable {
    public final MediaGalleryFragment fragment;

    public PagerPostRunnable(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    /** Once the pager is laid out, the UFI is set up and view time tracking starts. */
    @Override
    public void run() {
        if (this.fragment.viewDestroyed) {
            return;
        }
        this.fragment.getUfiView();
        MediaGalleryFragment.startVpvTracking(this.fragment);
    }
}
