/*
 * Loading listener whose retry refreshes its feed host through the static FeedHost.refresh helper.
 */
package app.livingroom;

public final class ActionRunnerOne implements LoadingListener {
    public final FeedHost host;

    public ActionRunnerOne(FeedHost host) {
        this.host = host;
    }

    @Override
    public void onRetry() {
        FeedHost.refresh(this.host);
    }
}
