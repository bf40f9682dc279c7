package app.livingroom;

import androidx.fragment.app.FragmentManager;

/** Whether a fragment manager may still take a dialog: it exists and its state is not saved. */
public final class FragmentStateChecker {
    private FragmentStateChecker() {
    }

    public static boolean canShowDialog(FragmentManager fragmentManager) {
        return fragmentManager != null && !fragmentManager.isStateSaved();
    }
}
