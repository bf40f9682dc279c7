package app.livingroom;

import android.content.Context;

import java.util.List;

/** Drawer section listing events by name. */
public class EventsListSection extends DrawerAdapter {
    public Context mContext;
    public List<String> events;
}
