package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;

/** Drawer section of the followers of a list, under a heading; an editor may remove them. */
public class FollowersSection extends DrawerAdapter {
    public static final CallerContext COMPONENT_KEY = CallerContext.A05(FollowersSection.class);

    public Context mContext;
    public List<String> list;
    public boolean canEdit;
}
