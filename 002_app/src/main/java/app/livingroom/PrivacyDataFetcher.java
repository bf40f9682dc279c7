package app.livingroom;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Keeps the viewer's privacy options, as last fetched, for the composer's audience pickers.
 * The options come from the app's GraphQL server, which is not reached here: with no options
 * kept, a fetch fails.
 */
public final class PrivacyDataFetcher {
    private static volatile PrivacyDataFetcher sInstance;
    private volatile PrivacyOptionsResult cachedResult;

    public static PrivacyDataFetcher get(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (PrivacyDataFetcher.class) {
                if (sInstance == null) {
                    sInstance = new PrivacyDataFetcher();
                }
            }
        }
        return sInstance;
    }

    /** The kept options when the policy takes cached data, else the server's answer. */
    public ListenableFuture<PrivacyOptionsResult> fetch(CachePolicy3 cachePolicy) {
        PrivacyOptionsResult result = this.cachedResult;
        if (result != null && cachePolicy != CachePolicy3.CHECK_SERVER_FOR_NEW_DATA) {
            return Futures.immediateFuture(result);
        }
        return GraphServiceClient.unreachable(new IllegalStateException("Privacy options are fetched from the server, which is not reached"));
    }

    /** Keeps option as the viewer's selected one among the kept options, so the next picker opens on it. */
    public void updatePrivacy(GraphQLPrivacyOption option) {
        PrivacyOptionsResult result = this.cachedResult;
        if (result == null) {
            return;
        }
        this.cachedResult = new PrivacyOptionsResult(result.basicPrivacyOptions, result.friendListPrivacyOptions,
                result.primaryOptionIndices, result.expandablePrivacyOptionIndices, result.basicPrivacyOptions.indexOf(option),
                result.recentPrivacyOptionIndex, option, result.isResultFromServer);
    }

    /** The option selected in the cached result; null before a fetch. */
    public GraphQLPrivacyOption getSelectedOption() {
        PrivacyOptionsResult result = this.cachedResult;
        return result == null ? null : result.selectedPrivacyOption;
    }
}
