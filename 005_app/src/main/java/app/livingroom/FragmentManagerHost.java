package app.livingroom;

/** A context that hosts fragments and hands out its fragment manager. */
public interface FragmentManagerHost {
    HostFragmentManager getHostFragmentManager();
}
