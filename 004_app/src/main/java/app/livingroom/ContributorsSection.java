package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;

import java.util.List;

/** Drawer section of the people who contributed to a list, under a heading. */
public class ContributorsSection extends DrawerAdapter {
    public static final CallerContext COMPONENT_KEY = CallerContext.A05(ContributorsSection.class);

    public Context mContext;
    public LithoView lithoView;
    public List<String> list;
}
