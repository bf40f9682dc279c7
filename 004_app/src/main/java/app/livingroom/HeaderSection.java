package app.livingroom;

import android.content.Context;

import java.util.List;

/** Drawer section of a header: the title and subtitle lines in mHeaderCollection. */
public class HeaderSection extends DrawerAdapter {
    public Context mContext;
    public List<String> mHeaderCollection;
}
