/*
 * Click listener for one facepile entry. It reports its stored ViewerItem to the FacepileListener;
 * in LiveViewersPlugin that opens the viewers dialog.
 */
package app.livingroom;

import android.view.View;

public final class PileClickListener implements View.OnClickListener {
    public final FacepileListener listener;
    public final ViewerItem item;

    public PileClickListener(FacepileListener listener, ViewerItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        this.listener.onFacepileTapped(this.item);
    }
}
