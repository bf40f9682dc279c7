package app.livingroom;

import com.facebook.wem.shield.AddOverlayActivity;

/** An overlay tapped in the row: the overlay screen takes it, or drops the overlay for "none". */
public final class OverlayItemClick implements OverlayAdapter.ItemListener {
    public final AddOverlayActivity activity;

    public OverlayItemClick(AddOverlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(int position) {
        AddOverlayActivity.onOverlaySelected(this.activity, position);
    }
}
