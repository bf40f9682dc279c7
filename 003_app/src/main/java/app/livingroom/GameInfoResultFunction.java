/*
 * Guava Function that turns a game info GraphQLResult into the fetcher's fetch result, so it can
 * be applied to a query future's value. Input of any other type fails the cast.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.base.Function;

public final class GameInfoResultFunction implements Function {
    public final GameInfoFetcher infoFetcher;

    public GameInfoResultFunction(GameInfoFetcher infoFetcher) {
        this.infoFetcher = infoFetcher;
    }

    @Override
    public final Object apply(Object result) {
        return this.infoFetcher.getGameInfoFetchResultFromQuicksilverGameInfoModel((GraphQLResult) result);
    }
}
