package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;

/** Drawer section of the notifications of the map, listed under a header. */
public class NotificationsSection extends DrawerAdapter {
    public static final CallerContext COMPONENT_KEY = CallerContext.A05(NotificationsSection.class);
    public static final LayoutConfig RECYCLER_CONFIG = new ListLayoutConfigBuilder().build();

    public Context mContext;
}
