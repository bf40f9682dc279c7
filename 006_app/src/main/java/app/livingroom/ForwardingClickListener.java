/*
 * Forwards a click to host.listener with host.item, ignoring which view was clicked; both are read
 * at click time.
 */
package app.livingroom;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    public final ItemClickHost host;

    public ForwardingClickListener(ItemClickHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.listener.onItemClick(host.item);
    }
}
