package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * A section that runs one GraphQL query when it first stands in the tree and builds its children
 * through stateHandler from where the fetch stands (an ActionState): downloading until the answer
 * comes, then the result, or the error when the fetch failed.
 */
public final class DataFetchSection extends Section {
    public final Context context;
    public GraphQlQueryProvider query;
    public FetchCachePolicy cachePolicy = FetchCachePolicy.STANDARD;
    // How long a cached result may be used, in seconds; 0 always fetches from the network, -1 leaves it to cachePolicy.
    public long cacheDuration = -1;
    /** Names the cached result so that the fetches of one place share it; null leaves it to the query. */
    public StaticCacheKey cacheKey;
    public EventHandler stateHandler;
    public FetchState state = new FetchState();

    public DataFetchSection(Context context) {
        super("DataFetchSection");
        this.context = context;
    }

    /**
     * The fetch's ActionState; a state update carries the next one. The sections built for the
     * same place in later layouts share it, so an answer that comes after a new layout still lands.
     */
    public static final class FetchState extends StateContainer {
        public ActionState[] actionState = {new ActionState(BadgeLoadState.INITIAL_STATE, null, null)};

        @Override
        public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
            this.actionState[0] = (ActionState) stateUpdate.params[0];
        }
    }

    @Override
    public StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public void createInitialState(final SectionContext c) {
        this.state.actionState[0] = new ActionState(BadgeLoadState.DOWNLOADING_STATE, null, null);
        if (this.query == null) {
            this.state.actionState[0] = new ActionState(BadgeLoadState.DOWNLOAD_ERROR, null, new IllegalStateException("No query to fetch"));
            return;
        }
        GraphQLRequest request = new GraphQLRequest(this.query.buildQuery());
        request.cachePolicy = toCachePolicy(this.cacheDuration == 0 ? FetchCachePolicy.NETWORK_ONLY : this.cachePolicy);
        if (this.cacheDuration > 0) {
            request.setCacheTtlSeconds(this.cacheDuration);
        }
        if (this.cacheKey != null) {
            request.addQueryTag(this.cacheKey.key);
        }
        final Handler handler = new Handler(Looper.getMainLooper());
        Futures.addCallback(GraphServiceClient.getInstance(ServiceLocator.get(this.context)).execute(request), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                Object model = result instanceof GraphQLResult ? ((GraphQLResult) result).mState : result;
                c.updateStateAsync(new StateContainer.StateUpdate(0, new ActionState(BadgeLoadState.IDLE_STATE, model, null)), "DataFetchSection.onSuccess");
            }

            @Override
            public void onFailure(Throwable error) {
                c.updateStateAsync(new StateContainer.StateUpdate(0, new ActionState(BadgeLoadState.DOWNLOAD_ERROR, null, error)), "DataFetchSection.onFailure");
            }
        }, handler::post);
    }

    @Override
    public void transferState(StateContainer previous, StateContainer next) {
        ((FetchState) next).actionState = ((FetchState) previous).actionState;
    }

    @Override
    public Children createChildren(SectionContext c) {
        if (this.stateHandler == null) {
            return null;
        }
        Object children = this.stateHandler.dispatchEvent(this.state.actionState[0]);
        return children instanceof Children ? (Children) children : null;
    }

    private static CachePolicy4 toCachePolicy(FetchCachePolicy policy) {
        if (policy == FetchCachePolicy.CACHE_FIRST) {
            return CachePolicy4.CACHE_PREFERRED;
        }
        if (policy == FetchCachePolicy.NETWORK_ONLY) {
            return CachePolicy4.NETWORK_ONLY;
        }
        return CachePolicy4.DEFAULT;
    }
}
