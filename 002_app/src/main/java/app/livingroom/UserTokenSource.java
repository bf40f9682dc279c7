/*
 * Loads user tokens for typeahead. searchUsers builds query parameters, runs them through a query
 * executor from the service locator and wraps each returned User in a SimpleUserToken;
 * fetchGroupTokens runs the query-less search on an executor and hands the result to the listener
 * through GroupTokensCallback.
 */
package app.livingroom;

import android.text.TextUtils;

import com.facebook.user.model.User;
import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;
import com.google.common.collect.ImmutableList;

public final class UserTokenSource implements GroupTokenFetcherInterface {
    private final String contextTag;
    private ScopeSnapshot injector;
    private final RankingType searchMode;

    public UserTokenSource(InjectorContext inj, String contextTag, RankingType searchMode) {
        this.injector = new ScopeSnapshot(5, inj);
        this.contextTag = contextTag;
        this.searchMode = searchMode;
    }

    public final ImmutableList searchUsers(String query) {
        QueryParams params = ((LoggerProvider) ServiceLocator.get(0, 26014, this.injector)).newQueryParams();
        params.dataSources = ImmutableList.of((UserDataSource) ServiceLocator.get(1, 25951, this.injector));
        params.enabled = true;
        params.rankingType = this.searchMode;
        // A null or empty query keeps the configured ranking; any other query ranks by name and
        // filters by that name.
        if (!TextUtils.isEmpty(query)) {
            params.rankingType = RankingType.NAME;
            params.nameQuery = query;
        }
        CloseableIterator it = ((UserQueryExecutor) ServiceLocator.get(4, 26028, this.injector)).execute(params);
        ImmutableList.Builder builder = ImmutableList.builder();
        // A null iterator yields an empty list.
        if (it == null) {
            return builder.build();
        }
        try {
            while (it.hasNext()) {
                builder.add(new SimpleUserToken((User) it.next()));
            }
            return builder.build();
        } finally {
            it.close();
        }
    }

    @Override
    public final void fetchGroupTokens(GroupSearchListener listener) {
        // The search is submitted to one executor, and the callback is registered to run on a
        // second one.
        FutureCallbacks.addCallback(((BackgroundExecutor2) ServiceLocator.get(2, 33949, this.injector)).submit(new UserTokenSearchCallable(this)), new GroupTokensCallback(listener), (BackgroundExecutor2) ServiceLocator.get(3, 33959, this.injector));
    }
}
