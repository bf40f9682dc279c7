/*
 * Loads friend suggestions, serving them from the per-user cache when fresh and otherwise sending
 * one GraphQL request. fetch cancels earlier work, hands back the cached grouped and flat lists,
 * and only when the flat list is missing or stale starts a request guarded by a 4 second timeout
 * runnable. SuggestionsCallback2 handles the response, refills the cache and removes the timeout,
 * while buildSuggestionTokens turns response nodes into user tokens and skips bad entries.
 */
package app.livingroom;

import com.facebook.user.model.Name;
import android.os.Handler;

import com.facebook.graphql.query.GQSQStringShape1S0000000_1;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class FriendSuggestionsRunner {
    public final SimpleExecutor apiExecutor;
    public ResultCallback callback;
    public final FriendSuggestionsCache cache;
    private final ErrorReporter errorReporter;
    private final GraphServiceClient graphClient;
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the runner must be
     * created on a thread that has one.
     */
    public final Handler handler;
    public final Runnable timeoutRunnable;

    public static final FriendSuggestionsRunner create(InjectorLike injectorLike) {
        return new FriendSuggestionsRunner(injectorLike);
    }

    public FriendSuggestionsRunner(InjectorLike injectorLike) {
        this.handler = new Handler();
        this.timeoutRunnable = new FetchTimeoutRunnable(this);
        this.apiExecutor = SimpleExecutor.create(injectorLike);
        this.graphClient = GraphServiceClient.create(injectorLike);
        // Resolve the user-scoped cache instance.
        FriendSuggestionsCache friendSuggestionsCache;
        // Locking on the cache class serialises access to the shared static scope while the
        // instance is looked up or created.
        synchronized (FriendSuggestionsCache.class) {
            UserScopedInjection scope = FriendSuggestionsCache.instanceScope = UserScopedInjection.obtain(FriendSuggestionsCache.instanceScope);
            UserScopedInjection currentScope;
            try {
                // When enter returns true, a new cache is stored as the scope's value; in both
                // cases that value is then read back as this runner's cache.
                if (scope.enter((InjectorContext) injectorLike)) {
                    FriendSuggestionsCache.instanceScope.getScopeAwareInjector();
                    FriendSuggestionsCache.instanceScope.value = new FriendSuggestionsCache();
                }
                currentScope = FriendSuggestionsCache.instanceScope;
                friendSuggestionsCache = (FriendSuggestionsCache) currentScope.value;
            } catch (Throwable th) {
                FriendSuggestionsCache.instanceScope.release();
                throw th;
            }
            currentScope.release();
        }
        this.cache = friendSuggestionsCache;
        this.errorReporter = LoggerProvider.create(injectorLike);
    }

    /**
     * Walks the fixed path from the root model without null checks, so callers must first make
     * sure the intermediate nodes exist. Nodes without a model are logged as errors, nodes without
     * a profile picture as warnings, and both are skipped; every other node becomes a type-0 user
     * token.
     */
    public static ImmutableList buildSuggestionTokens(FriendSuggestionsRunner friendSuggestionsRunner, GSTModelShape1S0000000 gSTModelShape1S0000000) {
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator it = ((ImmutableList) ((GraphQLModel) gSTModelShape1S0000000.A8R(1723).A8R(1514)).getModelList(96356950, GSTModelShape1S0000000.class, 426326936)).iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 node = (GSTModelShape1S0000000) ((GraphQLModel) it.next()).getModel(3386882, GSTModelShape1S0000000.class, 1400386707);
            if (node == null) {
                friendSuggestionsRunner.errorReporter.logError("FriendSuggestionsRunner", "Invalid friendSuggestion " + node);
            } else {
                GSTModelShape1S0000000 profilePicture = node.A8R(1281);
                if (profilePicture == null) {
                    friendSuggestionsRunner.errorReporter.logWarning("FriendSuggestionsRunner", "no profile picture");
                } else {
                    UserBuilder userBuilder = new UserBuilder();
                    userBuilder.type = Integer.valueOf(0);
                    userBuilder.name = new Name(node.A8i(231));
                    userBuilder.shortName = node.A8i(310);
                    userBuilder.profilePicUrl = profilePicture.A8i(538);
                    userBuilder.id = node.A8i(187);
                    User user = userBuilder.build();
                    builder.add(new SimpleUserToken(UserTokenMapper.map(user)));
                }
            }
        }
        return builder.build();
    }

    /**
     * The first callback gets the flat list and the second the grouped list; either may be null.
     */
    public final void fetch(ResultCallback resultCallback, ResultCallback resultCallback2) {
        // Removing the pending timeout and cancelling in-flight work keeps an earlier fetch from
        // delivering after this one starts.
        this.handler.removeCallbacks(this.timeoutRunnable);
        this.apiExecutor.cancelAll();
        // Cached lists older than ten minutes are treated as missing.
        FriendSuggestionsCache friendSuggestionsCache = this.cache;
        ImmutableList groupedSuggestions;
        // Worked example: a list stored at t=0 is still used at now=600000, since 600000 < 600000
        // is false, and is dropped at now=600001.
        if (friendSuggestionsCache.groupedSuggestions != null && friendSuggestionsCache.groupTimestamp + 600000L < friendSuggestionsCache.clock.now()) {
            groupedSuggestions = null;
        } else {
            groupedSuggestions = friendSuggestionsCache.groupedSuggestions;
        }
        // A fresh grouped list is delivered right away even when the flat list is then fetched, so
        // the group callback can fire twice: once from the cache and again from the response.
        if (!(groupedSuggestions == null || resultCallback2 == null)) {
            resultCallback2.onSuccess(groupedSuggestions);
        }
        FriendSuggestionsCache friendSuggestionsCache2 = this.cache;
        ImmutableList suggestions;
        if (friendSuggestionsCache2.suggestions != null && friendSuggestionsCache2.suggestionsTimestamp + 600000L < friendSuggestionsCache2.clock.now()) {
            suggestions = null;
        } else {
            suggestions = friendSuggestionsCache2.suggestions;
        }
        // A fresh flat list ends the call with no request, so the grouped list is not refreshed on
        // this path.
        if (suggestions != null) {
            if (resultCallback != null) {
                resultCallback.onSuccess(suggestions);
            }
            return;
        }
        this.callback = resultCallback;
        // The timeout is armed only for a network fetch; both outcomes in SuggestionsCallback2
        // remove it.
        this.handler.postDelayed(this.timeoutRunnable, 4000L);
        SimpleExecutor executor = this.apiExecutor;
        GraphServiceClient client = this.graphClient;
        GQSQStringShape1S0000000_1 query = new GQSQStringShape1S0000000_1(4);
        query.A0E(10, 0);
        query.A0E(FeedImageSizes.getSmallImageSize(), 13);
        // The request is built from a new query object, and the parameters set on the configured
        // query are copied onto it.
        GraphQLRequest request = GraphQLRequest.create(new GQSQStringShape1S0000000_1(4));
        request.setQueryParams(query.params);
        // The argument order is swapped here, so SuggestionsCallback2 sends grouped results to the
        // second fetch callback and the flat list and failures to the first.
        executor.submitFuture(GraphServiceClient.toFuture(client.execute(request)), new SuggestionsCallback2(this, resultCallback2, resultCallback));
    }
}
