package app.livingroom;

/**
 * Once the map's first style and tiles are in, the overlay is drawn again so its pins show over
 * them.
 */
public final class FirstTileCallback implements MapTapListener {
    public final OverlayProperties overlayProperties;

    public FirstTileCallback(OverlayProperties overlayProperties) {
        this.overlayProperties = overlayProperties;
    }

    @Override
    public final void onMapReady(MapReadyEvent mapReadyEvent) {
        mapReadyEvent.mapCamera.addOnStyleLoadedListener(new OnStyleLoadedListener() {
            @Override
            public void onMapReady(StyleState styleState) {
                overlayProperties.needsRedraw = true;
                OverlayProperties.refresh(overlayProperties);
            }
        });
    }
}
