package app.livingroom;

/**
 * An immutable wrapper that holds a single BaseFragment reference, set at construction.
 */
public final class FragmentHolder {
    public final BaseFragment fragment;

    public FragmentHolder(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
