package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Sparkles the tab bar's tabs: a keyframes animation over a tab with nothing unread, started per
 * tab after its stagger delay. The maps are keyed by the tab's thread id.
 */
public final class TabbarAnimationManager {
    public static final Class TAG = TabbarAnimationManager.class;
    public static final String KEYFRAME_ANIMATION_NAME = "tab_sparkle";
    public static final CallerContext callerContext = CallerContext.A05(TabbarAnimationManager.class);
    /** Whether sparkles are drawn with keyframes; without them no animation can be built. */
    public static boolean keyframesEnabled = true;
    public final ScopeSnapshot injectorContext;
    /** The running sparkle of each tab. */
    public final Map drawables = new HashMap();
    /** The unread state of each tab. */
    public final Map unreadCounts = new HashMap();
    /** The lock each tab's sparkle waits on before it starts. */
    public final Map staggerLocks = new HashMap();
    public KeyframesSession keyframesSession;

    public TabbarAnimationManager(InjectorLike injector) {
        this.injectorContext = new ScopeSnapshot(9, injector);
    }
}
