package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;

/** Drawer section of a list under a title, its rows cached by the service the scope gives. */
public class TitledSection extends DrawerAdapter {
    public static final CallerContext COMPONENT_KEY = CallerContext.A05(TitledSection.class);

    public Context mContext;
    public LithoView mLithoView;
    public ScopeSnapshot mProviderAwareContext;
    public String mTitle;
    public ActionRowListener mViewListener;
}
