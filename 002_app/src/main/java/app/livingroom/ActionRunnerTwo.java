/*
 * Loading listener whose retry dismisses its feed host through FeedHost.dismiss instead of
 * refreshing it.
 */
package app.livingroom;

public final class ActionRunnerTwo implements LoadingListener {
    public final FeedHost host;

    public ActionRunnerTwo(FeedHost host) {
        this.host = host;
    }

    @Override
    public void onRetry() {
        FeedHost.dismiss(this.host);
    }
}
