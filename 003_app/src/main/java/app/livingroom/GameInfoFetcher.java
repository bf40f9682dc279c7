package app.livingroom;

import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.enums.GraphQLInstantGameSupportCheckResponseCode;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Fetches the info of the game a session opens, by its app id, and turns the answer into a
 * GameInfoResult. The query runs as the background task "quicksilver_game_info_query", so a new
 * fetch replaces one still running.
 */
public final class GameInfoFetcher {
    public static final long RETRY_DELAY_MS = 1000L;
    private static final int GAME_QUERY = 885;

    public final ScopeSnapshot scope;
    public final BackgroundTaskManager tasksManager;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public GameInfoFetcher(InjectorLike injector) {
        this.scope = new ScopeSnapshot(1, injector);
        this.tasksManager = BackgroundTaskManager.getInstance(injector);
    }

    private ListenableFuture query(String appId) {
        GraphQLQuery2 query = new GQSQStringShape0S0000000_0(GAME_QUERY);
        query.setStringVariable("game_id", appId);
        ListenableFuture result = GraphServiceClient.unwrap(((GraphServiceClient) ServiceLocator.getService(0, 27315, this.scope)).executeQuery(GraphQLRequest.forQuery(query)));
        return Futures.transform(result, new GameInfoResultFunction(this), MoreExecutors.directExecutor());
    }

    /** Starts the query now; callback gets the GameInfoResult or the failure. */
    public final void fetch(String appId, FutureCallback callback) {
        this.handler.post(new GameInfoFetchRunnable(this, query(appId), FailureHandler.create(callback)));
    }

    /** Runs the query again after RETRY_DELAY_MS, as after a failed first try. */
    public final void retry(String appId, FutureCallback callback) {
        this.handler.postDelayed(new GameInfoFetchRetryRunnable(this, query(appId), FailureHandler.create(callback)), RETRY_DELAY_MS);
    }

    /**
     * The game the query answered, under the String.hashCode keys of its fields; with no game the
     * result carries none and reads as unsupported.
     */
    public final GameInfoResult getGameInfoFetchResultFromQuicksilverGameInfoModel(GraphQLResult result) {
        Object value = result == null ? null : result.value;
        if (!(value instanceof GraphQLModel)) {
            return new GameInfoResult(null, GraphQLInstantGameSupportCheckResponseCode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, null);
        }
        GraphQLModel model = (GraphQLModel) value;
        GameInfo gameInfo = new GameInfo();
        gameInfo.id = model.getString("id".hashCode());
        gameInfo.gameId = gameInfo.id;
        gameInfo.name = model.getString("name".hashCode());
        gameInfo.title = gameInfo.name;
        gameInfo.description = model.getString("description".hashCode());
        return new GameInfoResult(gameInfo, GraphQLInstantGameSupportCheckResponseCode.SUPPORTED, model.getString("url".hashCode()));
    }
}
