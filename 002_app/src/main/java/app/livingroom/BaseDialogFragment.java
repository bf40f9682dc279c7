package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentManager;

/**
 * A dialog fragment under the names its callers use for showing, styling and dismissing it.
 */
public class BaseDialogFragment extends AbstractDialogFragment {
    public final void showDialog(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public final void dismissDialog() {
        dismiss();
    }

    public final void setDialogStyle(int style, int theme) {
        setStyle(style, theme);
    }

    public final int getThemeResId() {
        return getTheme();
    }

    /** The activity that hosts this fragment, found through its context. */
    public final Activity getHostActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return getActivity();
    }

    /** Whether the fragment took the back press; it takes none unless a subclass does. */
    public boolean onBackPressed() {
        return false;
    }

    public String getAnalyticsName() {
        return getClass().getSimpleName();
    }
}
