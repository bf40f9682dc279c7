package app.livingroom;

/**
 * Tells a results screen that a response had no results to list.
 */
public final class FragmentCallback {
    public final ResultsFragment fragment;

    public FragmentCallback(ResultsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onNoResults() {
        this.fragment.showEmptyState();
    }
}
