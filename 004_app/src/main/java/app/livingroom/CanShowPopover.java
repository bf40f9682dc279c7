package app.livingroom;

import androidx.fragment.app.FragmentManager;

/** Whether a popover or dialog fragment may be shown through a fragment manager right now. */
public final class CanShowPopover {
    private CanShowPopover() {
    }

    /** False once the manager saved its state or was destroyed, when a commit would fail. */
    public static boolean canShow(FragmentManager fragmentManager) {
        return !fragmentManager.isStateSaved() && !fragmentManager.isDestroyed();
    }
}
