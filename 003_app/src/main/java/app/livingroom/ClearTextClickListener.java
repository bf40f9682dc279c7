/*
 * Click handler that empties the place picker fragment's search field. It does nothing when the
 * field is null or already empty, so setText is called only when there is text to remove.
 */
package app.livingroom;

import android.view.View;

public final class ClearTextClickListener implements View.OnClickListener {
    public final PlacePickerFragment host;

    public ClearTextClickListener(PlacePickerFragment placePickerFragment) {
        this.host = placePickerFragment;
    }

    @Override
    public final void onClick(View view) {
        PlacePickerFragment placePickerFragment = this.host;
        if (placePickerFragment.searchEditText != null && placePickerFragment.searchEditText.getText().length() > 0) {
            placePickerFragment.searchEditText.setText("");
        }
    }
}
