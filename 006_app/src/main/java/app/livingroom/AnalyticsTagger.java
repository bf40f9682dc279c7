/*
 * Stores caller contexts on views and finds them again: tagView puts a CallerContext under a fixed
 * view-tag key, and getCallerContext reads that key from a view or an ancestor. A lazily built
 * shared instance holds a scope snapshot for gatekeeper lookups. The story and tray checks both
 * return true.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

import javax.inject.Singleton;

@Singleton
public final class AnalyticsTagger implements CallerContextable {
    private static volatile AnalyticsTagger instance;
    // Where the gatekeepers the tagging asks are looked up.
    public final ScopeSnapshot gatekeeper;

    public AnalyticsTagger(InjectorContext injector) {
        this.gatekeeper = new ScopeSnapshot(1, injector);
    }

    // walks up the view tree to the nearest tagged ancestor
    public static final CallerContext getCallerContext(View view) {
        // The view's own tag is used before any ancestor is checked.
        CallerContext tag = (CallerContext)view.getTag(2131296692);
        if (tag == null) {
            ViewParent parent = view.getParent();

            // The walk stops at the first parent that is not a View, such as the root's parent,
            // and gives null if no tag was found by then.
            while(parent instanceof View) {
                tag = (CallerContext)((View)parent).getTag(2131296692);
                if (tag != null) {
                    return tag;
                }

                parent = parent.getParent();
            }

            return null;
        } else {
            return tag;
        }
    }

    /**
     * Double-checked creation: the volatile field lets the unlocked null test see a finished
     * instance, and the lock stops two threads from both building one.
     */
    public static final AnalyticsTagger getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized(AnalyticsTagger.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injectorContext);
                // If enter returns null, nothing is built and the field is returned as it stands,
                // which may be null.
                if (guard != null) {
                    try {
                        // Built from the application injector rather than the caller's injector.
                        instance = new AnalyticsTagger(injectorContext.getApplicationInjector());
                    } finally {
                        guard.close();
                    }
                }
            }
        }

        return instance;
    }

    // Stories are tagged like every other surface, so their queries ask for the analytics tags.
    public final boolean isAnalyticsTaggingEnabledForStories() {
        return true;
    }

    public final boolean isAnalyticsTaggingEnabledForTray() {
        return true;
    }

    public final void tagView(View view, String analyticsTag, Fragment fragment) {
        Class c = fragment.getClass();
        String name = ClassNames.nameOf(c);
        // The fragment's class name fills the first slot and the tag string fills the other three,
        // under the same key that getCallerContext reads.
        view.setTag(2131296692, new CallerContext(name, analyticsTag, analyticsTag, analyticsTag));
    }

    /**
     * Builds a new instance on every call, separate from the shared one that getInstance keeps.
     */
    public static AnalyticsTagger get(InjectorContext injector) {
        return new AnalyticsTagger(injector);
    }
}
