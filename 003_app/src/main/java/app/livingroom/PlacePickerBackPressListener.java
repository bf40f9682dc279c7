/*
 * Click handler that treats a tap as a back press: it calls onBackPressed on what the host
 * fragment's A0t() returns.
 */
package app.livingroom;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class PlacePickerBackPressListener implements View.OnClickListener {
    public final PlacePickerFragment host;

    public PlacePickerBackPressListener(PlacePickerFragment placePickerFragment) {
        this.host = placePickerFragment;
    }

    @Override
    public final void onClick(View view) {
        ((Fragment) this.host).A0t().onBackPressed();
    }
}
