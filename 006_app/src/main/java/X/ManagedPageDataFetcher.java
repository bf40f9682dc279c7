package X;

import com.facebook.inject.MergedAPAProvider;

/** The page data fetcher the host builds itself, from its assisted provider, when the config asks for it. */
public final class ManagedPageDataFetcher extends PageDataFetcher {
    public ManagedPageDataFetcher(MergedAPAProvider provider, PageFetchConfig config) {
        super(provider, config);
    }
}
