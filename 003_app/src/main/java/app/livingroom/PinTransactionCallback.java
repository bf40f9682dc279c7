/*
 * Adds a marker for each pending pin, centered on its coordinates. It records the pin by place and
 * the place by marker, then empties the pending list and, when an overlay exists, marks it for
 * redraw and refreshes it.
 */
package app.livingroom;

/**
 * Applies the pins of an ended transaction to the map: a marker for each, mapped to its place.
 */
public final class PinTransactionCallback {
    public final PinManager pinManager;

    public PinTransactionCallback(PinManager pinManager) {
        this.pinManager = pinManager;
    }

    public final void apply(PendingPin[] pins) {
        PinManager manager = this.pinManager;
        for (PendingPin pending : pins) {
            PinMarkerOptions options = new PinMarkerOptions();
            options.position = new com.facebook.android.maps.model.LatLng(pending.latitude, pending.longitude);
            options.icon = pending.pin.icon;
            // A 0.5, 0.5 anchor puts the icon's center, not a corner, on the pin's position.
            options.anchor[0] = 0.5f;
            options.anchor[1] = 0.5f;
            MapMarker marker = manager.mapReady.addMarker(options);
            manager.pinsByPlace.put(pending.place, pending.pin);
            // A marker already mapped, or a place already tied to a marker, keeps its first entry,
            // while pinsByPlace is overwritten with the latest pin.
            if (!manager.pinsByMarker.containsKey(marker) && !manager.pinsByMarker.containsValue(pending.place)) {
                manager.pinsByMarker.put(marker, pending.place);
            }
        }
        manager.pendingPins.clear();
        if (manager.overlay != null) {
            manager.overlay.needsRedraw = true;
            OverlayProperties.refresh(manager.overlay);
        }
    }
}
