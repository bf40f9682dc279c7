/*
 * FaqLayoutManager subclass whose page offset is the full usable length along its orientation.
 */
package app.livingroom;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class PageLinearLayout extends FaqLayoutManager {
    private final OrientationHelper helper;

    public PageLinearLayout(int i, boolean z) {
        super(i, z);
        // Created after the super call, so getOrientation returns the orientation passed in.
        this.helper = OrientationHelper.createOrientationHelper(this, getOrientation());
    }

    public final int getPageOffset(RecyclerView.State recyclerViewState) {
        // For a horizontal layout this is the width minus the left and right padding. The state
        // argument is not read.
        return this.helper.getTotalSpace();
    }
}
