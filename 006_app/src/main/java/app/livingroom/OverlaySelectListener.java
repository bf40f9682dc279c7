package app.livingroom;

import com.facebook.wem.ui.AddDesignFragment;

/** An overlay tapped in the add design screen's row is fetched and put on the photo. */
public final class OverlaySelectListener implements OverlayAdapter.ItemListener {
    public final AddDesignFragment fragment;

    public OverlaySelectListener(AddDesignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(int position) {
        AddDesignFragment.applyOverlay(this.fragment, position);
    }
}
