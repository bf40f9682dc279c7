/*
 * Hides the keyboard of the member list's search field each time the list fragment stops being
 * visible.
 */
package app.livingroom;

import androidx.fragment.app.Fragment;

/** Puts the keyboard away when the member list is hidden. */
public final class MemberListFragmentListener implements FragmentLifecycleListener {
    public final MemberListBaseFragment fragment;

    public MemberListFragmentListener(MemberListBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentVisibilityChanged(Fragment fragment, boolean visible) {
        // Becoming visible does nothing. The passed fragment is ignored, and the stored one is
        // used instead.
        if (!visible) {
            MemberListBaseFragment.hideKeyboard(this.fragment, this.fragment.searchEditText);
        }
    }
}
