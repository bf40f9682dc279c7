/*
 * Immutable pair of the anchor data, whose scope supplies the tooltip Context, and the view a
 * tooltip is shown against.
 */
package app.livingroom;

import android.view.View;

public final class NuxAnchorHolder {
    public final NuxAnchorData contextHolder;
    public final View anchorView;

    public NuxAnchorHolder(NuxAnchorData nuxanchordata, View view) {
        contextHolder = nuxanchordata;
        anchorView = view;
    }

}
