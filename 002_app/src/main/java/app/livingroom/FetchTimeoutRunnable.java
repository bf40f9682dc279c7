/*
 * Runs when a suggestion fetch takes too long. It removes the runner's pending timeout callback
 * and cancels all of the runner's outstanding API work. It then reports a failure to the runner's
 * callback if one is set.
 */
package app.livingroom;

public final class FetchTimeoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.tagging.conversion.FriendSuggestionsRunner$2";
    public final FriendSuggestionsRunner runner;

    public FetchTimeoutRunnable(FriendSuggestionsRunner friendSuggestionsRunner) {
        this.runner = friendSuggestionsRunner;
    }

    @Override
    public final void run() {
        FriendSuggestionsRunner friendSuggestionsRunner = this.runner;
        friendSuggestionsRunner.handler.removeCallbacks(friendSuggestionsRunner.timeoutRunnable);
        friendSuggestionsRunner.apiExecutor.cancelAll();
        ResultCallback resultCallback6 = this.runner.callback;
        // With no callback set, the timeout cancels the work without reporting anything.
        if (resultCallback6 != null) {
            resultCallback6.onFailure(new Throwable("Timed out fetching results"));
        }
    }
}
