/*
 * Turns a value from the sync prefetcher into a ThreadFetchResult, handing the value, the request
 * params and a thread message extractor to ThreadFetchResult.fromThreadModel.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.google.common.collect.ImmutableList;

/** Reads the sync prefetcher's answers into thread pages, its messages through the thread extractor. */
public final class SyncDataFetcher {
    public final SyncFetchConfig config;
    public final ImmutableList<GemstoneXmaMessageFactory> xmaFactories;
    private final ThreadMessageExtractor extractor;

    public SyncDataFetcher(APAProviderShape0S0000000 provider, SyncFetchConfig config, ImmutableList<GemstoneXmaMessageFactory> xmaFactories) {
        this.config = config;
        this.xmaFactories = xmaFactories;
        // The extractor is made once from the provider and reused by every read. read itself uses
        // neither config nor xmaFactories.
        this.extractor = new ThreadMessageExtractor(provider);
    }

    public final ThreadFetchResult read(FreddieMessengerParams params, Object value) {
        return ThreadFetchResult.fromThreadModel(value, this.extractor, params);
    }
}
