/*
 * Turns a failed bitmap load into a soft error report. The reporter is looked up through the owner
 * view's injector, and the message carries the URI given at construction along with the cause.
 */
package app.livingroom;

public final class BitmapLoadErrorListener extends BitmapLoadListener {
    public final MovableContainerView ownerView;
    public final String bitmapUri;

    @Override
    public final void onBitmapLoadFailed(String id, Throwable error) {
        ((ErrorReporter7) ServiceLocator.getService(1, 16967, this.ownerView.injector)).reportSoftError("InspirationMovableContainerView", StringUtil2.concat("failed to load bitmap for uri:", this.bitmapUri), error);
    }

    public BitmapLoadErrorListener(MovableContainerView ownerView, String bitmapUri) {
        this.ownerView = ownerView;
        this.bitmapUri = bitmapUri;
    }
}
