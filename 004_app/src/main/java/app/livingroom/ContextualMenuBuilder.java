package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A popover that shows a menu next to its anchor: a row for each visible item, with its icon and
 * subtitle, and a custom view below them when one is given. Picking an enabled row runs the item
 * and closes the popover.
 */
public class ContextualMenuBuilder extends PopoverWindow {
    private static final int ROW_PADDING_DP = 12;

    public PopupMenu menu;
    public View customView;
    // Whether the popover is as wide as its widest row rather than as wide as it may be.
    public boolean autoWidth;
    // Whether picking a row closes the popover.
    public boolean dismissOnItemClick = true;

    // How many items share a row of the menu.
    private final int columns;

    public ContextualMenuBuilder(Context context) {
        this(context, 1);
    }

    public ContextualMenuBuilder(Context context, int columns) {
        super(context);
        this.columns = columns;
    }

    /** A new, empty menu that this popover shows. */
    public PopupMenu createMenu() {
        this.menu = new PopupMenu(this.context);
        return this.menu;
    }

    /** The menu this popover shows, made empty on first use. */
    public PopupMenu getItems() {
        if (this.menu == null) {
            createMenu();
        }
        return this.menu;
    }

    public PopupMenu build() {
        return createMenu();
    }

    public PopupMenu createPopupMenu() {
        return createMenu();
    }

    public void setMenu(PopupMenu menu) {
        this.menu = menu;
    }

    /** How far below its anchor the popover is placed, in dips. */
    public void setVerticalOffset(float dips) {
        this.anchorOffsetY = DensityUtil.dpToPx(this.context, dips);
    }

    public void setOffset(float dips) {
        setVerticalOffset(dips);
    }

    public void setDismissible(boolean dismissible) {
        this.dismissOnOutsideTouch = dismissible;
    }

    /** Lays the menu out afresh, then places the popover at its anchor. */
    @Override
    public void refreshPosition() {
        setContentView(createLayoutManager());
        super.refreshPosition();
    }

    /** The menu's view: a row for each visible item, then the custom view. */
    public ContextualMenuView createLayoutManager() {
        ContextualMenuView list = new ContextualMenuView(this.context, this.columns);
        int width = this.autoWidth ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        list.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = DensityUtil.dpToPx(this.context, ROW_PADDING_DP);
        PopupMenu items = this.menu;
        for (int i = 0; items != null && i < items.size(); i++) {
            final MenuItemBuilder item = (MenuItemBuilder) items.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(this.context);
            CharSequence subtitle = item.getSubtitle();
            row.setText(subtitle == null ? item.getTitle() : item.getTitle() + "\n" + subtitle);
            if (item.isCheckable() && item.isChecked()) {
                row.setTypeface(row.getTypeface(), Typeface.BOLD);
            }
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(padding);
            row.setPadding(padding, padding, padding, padding);
            row.setEnabled(item.isEnabled());
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.isEnabled()) {
                        item.invoke();
                        if (dismissOnItemClick) {
                            dismiss();
                        }
                    }
                }
            });
            list.addItem(row);
        }
        if (this.customView != null) {
            if (this.customView.getParent() instanceof ViewGroup) {
                ((ViewGroup) this.customView.getParent()).removeView(this.customView);
            }
            list.addFooter(this.customView);
        }
        return list;
    }
}
