package app.livingroom;

import androidx.fragment.app.FragmentManager;

/** A context that hosts fragments and hands out its fragment manager. */
public interface FragmentManagerHost {
    FragmentManager getHostFragmentManager();
}
