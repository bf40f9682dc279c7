package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.common.base.Supplier;

/**
 * Supplies the title bar of the screen its context belongs to: the first view in the activity's
 * window that is an ActionBarContainer, or null while there is none.
 */
public final class TitleBarHolder3 implements Supplier {
    private final Context context;

    public TitleBarHolder3(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Context current = this.context;
        while (current instanceof ContextWrapper && !(current instanceof Activity)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (!(current instanceof Activity) || ((Activity) current).getWindow() == null) {
            return null;
        }
        return findTitleBar(((Activity) current).getWindow().getDecorView());
    }

    /** The title bar of the fragment's screen; with no fragment, that of this context's screen. */
    public final ActionBarContainer findTitleBar(Fragment fragment) {
        Activity activity = fragment == null ? null : fragment.getActivity();
        if (activity == null || activity.getWindow() == null) {
            return (ActionBarContainer) get();
        }
        return findTitleBar(activity.getWindow().getDecorView());
    }

    private static ActionBarContainer findTitleBar(View view) {
        if (view instanceof ActionBarContainer) {
            return (ActionBarContainer) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ActionBarContainer found = findTitleBar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
