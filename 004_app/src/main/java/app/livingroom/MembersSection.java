package app.livingroom;

import com.facebook.litho.ComponentContext;

import java.util.List;

/** Drawer section of the members of a group. */
public class MembersSection extends DrawerAdapter {
    public ComponentContext mContext;
    public List<String> mGroup;
}
