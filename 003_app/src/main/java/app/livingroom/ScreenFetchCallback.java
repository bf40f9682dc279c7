/*
 * Receives a screen fetch result and logs either a load or a failure with the screen key and
 * fragment id. In both cases it then passes the response to ScreenFragment.handleFetched, so
 * logging is the only difference between the two paths.
 */
package app.livingroom;

public final class ScreenFetchCallback implements FetchCallback4 {
    public final ScreenFragment screen;

    public ScreenFetchCallback(ScreenFragment fragment) {
        this.screen = fragment;
    }

    @Override
    public final void onSuccess(Object response) {
        BadgeSelectorResponse builder = (BadgeSelectorResponse) response;
        // The tracker is looked up anew on each call through the fragment's service context.
        ScreenTracker tracker = (ScreenTracker) ServiceLocator.get(5, 27499, this.screen.serviceContext);
        ScreenFragment fragment = this.screen;
        tracker.logScreenLoaded(fragment.getScreenKey(), fragment.fragmentId);
        ScreenFragment.handleFetched(this.screen, builder);
    }

    @Override
    public final void onFailure(Object response) {
        BadgeSelectorResponse builder = (BadgeSelectorResponse) response;
        ScreenTracker tracker = (ScreenTracker) ServiceLocator.get(5, 27499, this.screen.serviceContext);
        ScreenFragment fragment = this.screen;
        tracker.logScreenFailed(fragment.getScreenKey(), fragment.fragmentId);
        ScreenFragment.handleFetched(this.screen, builder);
    }
}
