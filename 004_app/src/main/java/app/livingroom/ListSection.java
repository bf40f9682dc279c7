package app.livingroom;

import android.content.Context;

import java.util.List;

/** Drawer section of a list under a header; the item tapped becomes selectedItem and onItemSelected
 * runs; loadMoreHandler runs when the end is reached. */
public class ListSection extends DrawerAdapter {
    public Context mContext;
    public List<String> items;
    public String header;
    public String emptyText;
    public Runnable loadMoreHandler;
    public String selectedItem;
    public Runnable onItemSelected;
}
