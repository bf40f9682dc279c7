package app.livingroom;

import android.content.Context;

/**
 * A popover menu shown as an action sheet. A sheet that is not cancelable stays up until one of
 * its items is chosen; mode is the layout the menu's owner asks for (a story's menu asks for 2).
 */
public class MenuBuilderImpl extends PopupMenu {
    public boolean cancelable = true;
    public int mode;

    public MenuBuilderImpl(Context context) {
        super(context);
    }
}
