package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One token row of a picker list: the token's name and whether it is picked. The first row of a
 * run of names with the same initial is a header item and keeps room above it for that initial's
 * pinned header.
 */
public final class TokenRowView extends LinearLayout {
    public final TextView nameView;
    public final CheckBox checkBox;
    private final int padding;
    private boolean headerItem;

    public TokenRowView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        this.padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        this.nameView = new TextView(context);
        this.nameView.setPadding(padding, 0, padding, 0);
        addView(this.nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        this.checkBox = new CheckBox(context);
        this.checkBox.setClickable(false);
        this.checkBox.setFocusable(false);
        addView(this.checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public final void bind(SuggestionItem item, boolean selected, boolean selectable) {
        bind(item.getDisplayName(), selected, selectable);
    }

    public final void bind(CharSequence name, boolean selected, boolean selectable) {
        this.nameView.setText(name);
        this.checkBox.setVisibility(selectable ? VISIBLE : GONE);
        this.checkBox.setChecked(selected);
    }

    public final void setAsHeaderItem(boolean headerItem) {
        if (this.headerItem != headerItem) {
            this.headerItem = headerItem;
            setPadding(padding, headerItem ? padding * 3 : padding, padding, padding);
        }
    }

    public final boolean isHeaderItem() {
        return this.headerItem;
    }
}
