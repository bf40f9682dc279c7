/*
 * Extends FailureHandler and keeps one OverlayState in mMapView.
 */
package app.livingroom;

public final class SocalMapHolder extends FailureHandler {
    public final OverlayState mMapView;

    public SocalMapHolder(OverlayState overlayState) {
        mMapView = overlayState;
    }
}
