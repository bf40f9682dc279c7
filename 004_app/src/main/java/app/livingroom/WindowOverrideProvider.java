package app.livingroom;

import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

/**
 * Whether screens are shown in a window other than their activity's (hasOverride), and the
 * fragment shown now, whose window that is.
 */
public class WindowOverrideProvider {
    public boolean hasOverride;
    public WeakReference fragmentRef;

    public Window getWindow() {
        Fragment fragment = fragmentRef == null ? null : (Fragment) fragmentRef.get();
        FragmentActivity activity = fragment == null ? null : fragment.getActivity();
        return activity == null ? null : activity.getWindow();
    }
}
