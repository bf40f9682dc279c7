package app.livingroom;

import android.content.Context;

import java.util.List;

/** Drawer section of a row of actions on an event; actionListener hears the one tapped. */
public class ActionRowSection extends DrawerAdapter {
    public Context mContext;
    public List<String> actions;
    public ActionRowListener actionListener;
    public String event;
}
