/*
 * Sheet completion callback that asks the map controller to refresh its pins when the map state
 * has a pending update, and then dismisses the sheet for the stored Android context.
 */
package app.livingroom;

import android.content.Context;

public final class DismissCallback implements SheetCallback {
    public final MapState sheetState;
    public final SocalMapController dismissHandler;
    public final Context context;

    public DismissCallback(MapState mapState, SocalMapController socalMapController, Context context) {
        this.sheetState = mapState;
        this.dismissHandler = socalMapController;
        this.context = context;
    }

    @Override
    public final void onComplete() {
        MapState mapState = this.sheetState;
        // A null map state skips the refresh, but the sheet is still dismissed.
        if (mapState != null && mapState.mPendingUpdate) {
            this.dismissHandler.refreshPins();
        }
        SheetDismisser.dismiss(this.context);
    }
}
