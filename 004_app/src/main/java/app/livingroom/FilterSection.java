package app.livingroom;

import android.content.Context;

import java.util.List;

/** Drawer section of a bar of filters; the one tapped becomes selectedFilter and onFilterSelected runs. */
public class FilterSection extends DrawerAdapter {
    public Context mContext;
    public List<String> filters;
    public String selectedFilter;
    public String surface;
    public Runnable onFilterSelected;
}
