package app.livingroom;

import android.view.MenuItem;

/** The context menu's duplicate item: the next place tapped is reported as a duplicate of this one. */
public final class DuplicateOptionListener implements MenuItem.OnMenuItemClickListener {
    public final PlacePickerController controller;
    public final CheckinPlace place;
    public final Integer surface;

    public DuplicateOptionListener(PlacePickerController controller, CheckinPlace place, Integer surface) {
        this.controller = controller;
        this.place = place;
        this.surface = surface;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The duplicate is the next place tapped; the edit waits until then.
        controller.setEditState(new CrowdsourcingEditState(place.getPlaceId(), EditAction.REPORT_DUPLICATES, surface));
        return true;
    }
}
