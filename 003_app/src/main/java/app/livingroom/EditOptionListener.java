/*
 * Ties one place and one surface to a menu item. A click turns them into a SUGGEST_EDITS edit
 * state for the picker controller.
 */
package app.livingroom;

import android.view.MenuItem;

/** The context menu's edit item: suggests edits to the long-pressed place. */
public final class EditOptionListener implements MenuItem.OnMenuItemClickListener {
    public final PlacePickerController controller;
    public final CheckinPlace place;
    public final Integer surface;

    public EditOptionListener(PlacePickerController controller, CheckinPlace place, Integer surface) {
        this.controller = controller;
        this.place = place;
        this.surface = surface;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        controller.applyEdit(new CrowdsourcingEditState(place.getPlaceId(), EditAction.SUGGEST_EDITS, surface), place, surface);
        // Returning true marks the click as consumed.
        return true;
    }
}
