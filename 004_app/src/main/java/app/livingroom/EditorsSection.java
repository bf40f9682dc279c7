package app.livingroom;

import android.content.Context;

import java.util.List;

/**
 * Drawer section of the editors of a list, with a footer in the controller's view. dataListener
 * hears the changes posted to dataStore.
 */
public class EditorsSection extends DrawerAdapter {
    public Context mContext;
    public List<String> list;
    public String listQuery;
    public final BaseEventBus dataStore = new BaseEventBus();
    public Object dataListener;
    public ActionRowListener clickListener;
}
