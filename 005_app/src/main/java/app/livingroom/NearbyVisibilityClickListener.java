package app.livingroom;

import android.view.MenuItem;

/**
 * Chooses its visibility option in the nearby visibility picker when its item is tapped.
 */
public final class NearbyVisibilityClickListener implements MenuItem.OnMenuItemClickListener {
    public final NearbyVisibilityPicker picker;
    public final Integer visibilityState;

    public NearbyVisibilityClickListener(NearbyVisibilityPicker picker, Integer visibilityState) {
        this.picker = picker;
        this.visibilityState = visibilityState;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.picker.setSelectedState(this.visibilityState);
        return true;
    }
}
