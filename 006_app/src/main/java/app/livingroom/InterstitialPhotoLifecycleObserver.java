package app.livingroom;

/** Pauses an interstitial photo with the page that shows it and brings it back when the page resumes. */
public final class InterstitialPhotoLifecycleObserver implements LifecycleObserver {
    public final InterstitialPhotoView photoView;

    public InterstitialPhotoLifecycleObserver(InterstitialPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onResumed() {
        this.photoView.onShow();
    }

    @Override
    public final void onStop() {
        this.photoView.onPause();
    }

    @Override
    public final void onDestroy() {
        this.photoView.onStop();
    }

    @Override
    public final void onPageReset() {
    }

    @Override
    public final void onEvent(PopoverWindow popoverWindow) {
    }
}
