package app.livingroom;

import android.content.Context;

/** Drawer section shown when there is nothing to list: an icon, a title, a subtitle and an action. */
public class EmptyStateSection extends DrawerAdapter {
    public Context mContext;
    public String title;
    public String subtitle;
    public Icons icon;
    public Runnable action;
}
