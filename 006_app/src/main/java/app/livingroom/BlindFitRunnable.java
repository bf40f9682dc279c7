package app.livingroom;

/** Fits the interstitial's blinds to the view's current size, once it is laid out. */
public final class BlindFitRunnable implements Runnable {
    public final InterstitialPhotoView photoView;

    public BlindFitRunnable(InterstitialPhotoView photoView) {
        this.photoView = photoView;
    }

    @Override
    public final void run() {
        InterstitialPhotoView.setBlindHeight(this.photoView, InterstitialPhotoView.getBlindHeight(this.photoView));
    }
}
