package app.livingroom;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** A host found in a view's context chain (an activity) that dialogs and fragments are shown in. */
public interface FragmentHostProvider {
    FragmentManager getFragmentManager();

    default FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    default FragmentManager getHostFragmentManager() {
        return getFragmentManager();
    }

    /** The host itself; callers reach its fragment manager through it. */
    default FragmentHostProvider getFragmentHost() {
        return this;
    }

    default Fragment findFragmentByTag(String tag) {
        return getFragmentManager().findFragmentByTag(tag);
    }
}
