/*
 * Click listener that refreshes its feed host through the static FeedHost.refresh on every click,
 * whichever view was clicked.
 */
package app.livingroom;

import android.view.View;

public final class ViewClickForwarder implements View.OnClickListener {
    public final FeedHost host;

    public ViewClickForwarder(FeedHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        FeedHost.refresh(this.host);
    }
}
