package app.livingroom;

import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;

/** A menu entry that clicks one of a text's spans, as a tap on the span would. */
public final class SpanClickListener implements MenuItem.OnMenuItemClickListener {
    private final ClickableSpan span;
    private final View view;

    public SpanClickListener(ClickableSpan span, View view) {
        this.span = span;
        this.view = view;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.span.onClick(this.view);
        return true;
    }
}
