/*
 * Keeps the map and bottom-aligned views in step with the sheet on top of the controller's stack:
 * on each anchor change it reads that sheet's nearest-anchor offset and applies it as map bottom
 * padding and as bottom margins.
 */
package app.livingroom;

import android.view.View;
import android.widget.FrameLayout;

public final class SheetStateListener extends SheetListener {
    public final MapSheetController sheet;

    public SheetStateListener(MapSheetController controller) {
        this.sheet = controller;
    }

    @Override
    public final void onAnchorChanged(View view, SnapCallback anchor) {
        if (!this.sheet.destroyed) {
            SheetState drawer = (SheetState) this.sheet.sheetStack.peek();
            // Uses the stack's top sheet, not the view passed in.
            int intValue = ((Integer) SheetState.findNearestAnchor(drawer).second).intValue();
            MapController mapController = this.sheet.mapController;
            if (!mapController.destroyed) {
                MapViewContainer mapViewContainer = mapController.viewContainer;
                if (mapViewContainer != null) {
                    mapViewContainer.onMapReady(new BottomPaddingEvent(intValue));
                }
            }
            OverlayState overlayState = this.sheet.overlay;
            // Example: anchor 1 gives 85, and 85 & 112 is 80, so the margin moves; anchor 2 gives
            // 53, and 53 & 112 is 48, so it does not.
            if (overlayState != null && (AnchorGravity.gravityForAnchor(overlayState.anchor) & 112) == 80) {
                FrameLayout.LayoutParams layoutParams = overlayState.layoutParams;
                layoutParams.bottomMargin = intValue;
                overlayState.view.setLayoutParams(layoutParams);
            }
            if (this.sheet.pinnedView != null) {
                // Reuses the pinned view's params, which attachSheet set as FrameLayout params.
                FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) this.sheet.pinnedView.getLayoutParams();
                layoutParams2.bottomMargin = intValue;
                this.sheet.pinnedView.setLayoutParams(layoutParams2);
            }
        }
    }
}
