package app.livingroom;

import android.view.View;

/**
 * A tap anywhere on the learn-more text follows its link.
 */
public final class LinkClickListener implements View.OnClickListener {
    public final ClickableSpanHelper span;

    public LinkClickListener(ClickableSpanHelper span) {
        this.span = span;
    }

    @Override
    public final void onClick(View view) {
        this.span.onClick(view);
    }
}
