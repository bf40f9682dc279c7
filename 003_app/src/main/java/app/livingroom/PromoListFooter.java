/*
 * Builds a vertical stack once, in the constructor: a row container, a button and a footer that
 * starts hidden. Each bind rebuilds the rows from the data and sets the footer's listener and
 * visibility.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Lists the promos, one row each, with the add button below and the footer link when shown. */
public final class PromoListFooter extends LinearLayout {
    private final LinearLayout rows;
    private final Button button;
    private final TextView footer;

    public PromoListFooter(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.rows = new LinearLayout(context);
        this.rows.setOrientation(VERTICAL);
        addView(this.rows);
        this.button = new Button(context);
        this.button.setText("+");
        addView(this.button);
        this.footer = new TextView(context);
        // Stays hidden until a bind supplies both a listener and showFooter.
        this.footer.setVisibility(View.GONE);
        addView(this.footer);
    }

    public final void setButtonOnClickListener(View.OnClickListener listener) {
        this.button.setOnClickListener(listener);
    }

    public final void bind(PromoListData data) {
        // Rows are cleared first, so a repeated bind replaces the list instead of appending to it.
        this.rows.removeAllViews();
        for (PromoListItem item : data.items) {
            TextView row = new TextView(getContext());
            // A null subtitle shows just the title; otherwise the title and subtitle go on two
            // lines.
            row.setText(item.subtitle == null ? item.title : item.title + "\n" + item.subtitle);
            row.setSelected(item.selected);
            this.rows.addView(row);
        }
        this.footer.setOnClickListener(data.footerListener);
        // The footer shows only when it has a listener and showFooter is true, so a visible footer
        // always has a click listener.
        this.footer.setVisibility(data.footerListener != null && data.showFooter ? View.VISIBLE : View.GONE);
    }
}
