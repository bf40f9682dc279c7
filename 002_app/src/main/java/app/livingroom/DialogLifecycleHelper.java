package app.livingroom;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Which dialog fragments are on screen: a dialog counts from the creation of its view until it is
 * hidden. Fragments are held weakly, so a dropped dialog leaves no trace.
 */
public final class DialogLifecycleHelper {
    private final Set<Fragment> shownDialogs = Collections.newSetFromMap(new WeakHashMap<Fragment, Boolean>());

    public synchronized void onFragmentViewCreated(Fragment fragment) {
        this.shownDialogs.add(fragment);
    }

    public synchronized void onFragmentHidden(Fragment fragment) {
        this.shownDialogs.remove(fragment);
    }
}
