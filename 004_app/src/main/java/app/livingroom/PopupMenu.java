package app.livingroom;

import android.content.Context;
import android.widget.PopupWindow;

/** The items a popover menu shows, in the order they were added; each row is an ExtendedMenuItem. */
public class PopupMenu extends MenuBuilder {
    public PopupWindow.OnDismissListener onDismissListener;

    public PopupMenu(Context context) {
        super(context);
    }

    @Override
    protected MenuItemBuilder newItem(int groupId, int itemId, int order, CharSequence title) {
        return new ExtendedMenuItem(this, groupId, itemId, order, title);
    }

    @Override
    public ExtendedMenuItem addItem(CharSequence title) {
        return (ExtendedMenuItem) super.addItem(title);
    }

    @Override
    public ExtendedMenuItem addItem(int titleRes) {
        return (ExtendedMenuItem) super.addItem(titleRes);
    }

    @Override
    public ExtendedMenuItem add(CharSequence title) {
        return addItem(title);
    }

    /** An item with the given id, placed by order. */
    public ExtendedMenuItem add(int itemId, int order, CharSequence title) {
        return (ExtendedMenuItem) add(NONE, itemId, order, title);
    }

    /** Told when the popover showing this menu is dismissed; null clears it. */
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
    }
}
