package app.livingroom;

/**
 * Registered while the fragment is paused: an instance destroyed meanwhile makes the fragment
 * rebuild its surface when it resumes.
 */
public final class ReactInstanceLifecycleListener implements InstanceDestroyedListener {
    public final ReactNativeFragment fragment;

    public ReactInstanceLifecycleListener(ReactNativeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDestroyed() {
        this.fragment.reloadPending = true;
    }
}
