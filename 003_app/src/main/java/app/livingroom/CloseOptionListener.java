/*
 * Keeps the controller, place and surface it is built with, but a click only resets the
 * controller's edit state.
 */
package app.livingroom;

import android.view.MenuItem;

/** The context menu's close item: drops any pending edit. */
public final class CloseOptionListener implements MenuItem.OnMenuItemClickListener {
    public final PlacePickerController controller;
    public final CheckinPlace place;
    public final Integer surface;

    public CloseOptionListener(PlacePickerController controller, CheckinPlace place, Integer surface) {
        this.controller = controller;
        this.place = place;
        this.surface = surface;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        controller.setEditState(null);
        // Returning true tells Android the click is consumed, so no further handling of the item
        // runs.
        return true;
    }
}
