/*
 * Deferred start of the game info query. When run, it hands a query future that was already built,
 * and its failure handler, to the fetcher's task manager under the key
 * "quicksilver_game_info_query". Its behaviour matches GameInfoFetchRunnable.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

public final class GameInfoFetchRetryRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.quicksilver.context.common.GameInfoFetcher$2";
    public final GameInfoFetcher infoFetcher;
    public final ListenableFuture queryFuture;
    public final FailureHandler callback;

    public GameInfoFetchRetryRunnable(GameInfoFetcher infoFetcher, ListenableFuture queryFuture, FailureHandler callback) {
        this.infoFetcher = infoFetcher;
        this.queryFuture = queryFuture;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.infoFetcher.tasksManager.startTask("quicksilver_game_info_query", this.queryFuture, this.callback);
    }
}
