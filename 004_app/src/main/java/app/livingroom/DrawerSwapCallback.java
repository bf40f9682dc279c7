package app.livingroom;

import android.view.View;

/**
 * Finishes a pop once the popped drawer has hidden: its views leave the container, it is
 * destroyed, and the pinned view becomes the revealed drawer's.
 */
public final class DrawerSwapCallback extends SheetListener {
    public final MapSheetController controller;
    public final SheetState poppedDrawer;
    public final SheetState topDrawer;

    public DrawerSwapCallback(MapSheetController controller, SheetState poppedDrawer, SheetState topDrawer) {
        this.controller = controller;
        this.poppedDrawer = poppedDrawer;
        this.topDrawer = topDrawer;
    }

    @Override
    public final void onAnchorChanged(View view, SnapCallback anchor) {
        this.controller.bottomContainer.removeView(this.poppedDrawer.drawerView);
        this.controller.bottomContainer.removeView(this.poppedDrawer.headerView);
        this.poppedDrawer.destroy();
        this.controller.pinnedView = this.topDrawer.headerView;
    }
}
