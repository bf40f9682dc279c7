package app.livingroom;

import com.facebook.base.fragment.NavigableFragmentControllerBackStackHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens a flow host has shown since its back stack was last cleared, oldest first: one
 * entry each, flagged where the screen went on the back stack, so back can return from it.
 */
public final class BackStackTracker {
    public final List<NavigableFragmentControllerBackStackHandler.ShadowBackstackEntry> entries = new ArrayList<>();

    public final boolean canGoBack() {
        for (NavigableFragmentControllerBackStackHandler.ShadowBackstackEntry entry : this.entries) {
            if (entry.isRoot) {
                return true;
            }
        }
        return false;
    }

    /** Drops the entries shown since the last screen that went on the back stack, that one too. */
    public final void pop() {
        for (int i = this.entries.size() - 1; i >= 0; i--) {
            boolean pushed = this.entries.remove(i).isRoot;
            if (pushed) {
                return;
            }
        }
    }
}
