package app.livingroom;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    public final ClickHost host;

    public ForwardingClickListener(ClickHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.listener.onItemClick(host.item);
    }
}
