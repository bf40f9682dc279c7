/*
 * Forwards taps on the card's close icon to whichever close listener the card holds at click time.
 */
package app.livingroom;

import android.view.View;

public final class CloseClickForwarder implements View.OnClickListener {
    public final CloseableCardView cardView;

    public CloseClickForwarder(CloseableCardView cardView) {
        this.cardView = cardView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Read on every click, so a listener set after construction still applies; null means the
        // tap is ignored.
        View.OnClickListener listener = this.cardView.closeListener;
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
