package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.Map;

/**
 * Fetches camera effects by id. Stand-in: there is no effect server here, so every fetch fails
 * with an IOException that names the effect.
 */
public final class NtQueryFactory {
    public static NtQueryFactory getInstance(InjectorLike injector) {
        return new NtQueryFactory();
    }

    public ListenableFuture buildQuery(String effectId, String sessionId, String instanceId, String productName, boolean prefetch,
            String sourceId, Map params, ImmutableList components, Object loggingInfo, boolean forceDownload) {
        return GraphServiceClient.unreachable(new IOException("No effect server is reachable for effect " + effectId));
    }
}
