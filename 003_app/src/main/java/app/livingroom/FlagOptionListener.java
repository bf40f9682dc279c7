/*
 * Wraps the chosen place's id, the FLAG action and the surface in an edit state and hands it to
 * the place picker controller. Returning true consumes the click.
 */
package app.livingroom;

import android.view.MenuItem;

/** The context menu's report item: flags the long-pressed place. */
public final class FlagOptionListener implements MenuItem.OnMenuItemClickListener {
    public final PlacePickerController controller;
    public final CheckinPlace place;
    public final Integer surface;

    public FlagOptionListener(PlacePickerController controller, CheckinPlace place, Integer surface) {
        this.controller = controller;
        this.place = place;
        this.surface = surface;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The same surface goes both into the edit state and to applyEdit.
        controller.applyEdit(new CrowdsourcingEditState(place.getPlaceId(), EditAction.FLAG, surface), place, surface);
        return true;
    }
}
