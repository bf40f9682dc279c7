package app.livingroom;

import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.model.PrivacyOptionsResult;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The viewer's privacy options (who may see a post) and the privacy of a posted video. The options
 * come from the privacy server, which is not reached here: they are answered from what was fetched
 * before, and a fresh fetch fails.
 */
public class PrivacyOptionsFetcher {
    private static volatile PrivacyOptionsFetcher instance;
    public PrivacyOptionsResult cachedOptions;
    public final Map<String, GraphQLPrivacyOption> videoPrivacy = new HashMap<>();

    public static PrivacyOptionsFetcher getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PrivacyOptionsFetcher.class) {
                if (instance == null) {
                    instance = new PrivacyOptionsFetcher();
                }
            }
        }
        return instance;
    }

    public ListenableFuture<PrivacyOptionsResult> fetchPrivacyOptions(DataFreshness freshness) {
        if (this.cachedOptions != null && freshness == DataFreshness.STALE_DATA_OKAY) {
            return Futures.immediateFuture(this.cachedOptions);
        }
        return GraphServiceClient.unreachable(new IOException("The privacy options could not be fetched"));
    }

    /** Sets who may see the video; the future gives the option set. */
    public ListenableFuture<GraphQLPrivacyOption> updatePrivacy(String videoId, GraphQLPrivacyOption option, Object extra) {
        this.videoPrivacy.put(videoId, option);
        return Futures.immediateFuture(option);
    }
}
