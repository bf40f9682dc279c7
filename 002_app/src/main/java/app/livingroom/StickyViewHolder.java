package app.livingroom;

import android.view.View;

/** The holder of a rich document block's row: the row's view and the host that wraps the block. */
public class StickyViewHolder extends BaseViewHolder {
    public final StickyHeaderHost host;

    public StickyViewHolder(View itemView, StickyHeaderHost host) {
        super(itemView);
        this.host = host;
    }
}
