package app.livingroom;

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
}
