/*
 * Bridges feed callbacks to an environment held only through a weak reference, so the listener
 * does not keep the environment alive; once it has been collected, each callback does nothing or
 * returns null.
 */
package app.livingroom;

import java.lang.ref.WeakReference;

public final class FeedEnvironmentListener implements FeedStoryListener, FeedListInfoProvider {
    public final WeakReference environmentRef;

    public FeedEnvironmentListener(BaseEnvironment environment) {
        environmentRef = new WeakReference<>(environment);
    }

    public final void onStoryUpdated(FeedProps feedProps) {
        // Story updates are forwarded as a one-element array, and the environment is cast to
        // InvalidatableEnvironment, so an environment of another type throws ClassCastException.
        BaseEnvironment environment = (BaseEnvironment) environmentRef.get();
        if (environment != null) {
            ((InvalidatableEnvironment) environment).invalidateProps(new FeedProps[]{feedProps});
        }
    }

    @Override
    public final FeedListInfo getFeedListInfo() {
        BaseEnvironment environment = (BaseEnvironment) environmentRef.get();
        if (environment == null) {
            return null;
        }
        return ((ListInfoEnvironment) environment).getListInfo();
    }
}
