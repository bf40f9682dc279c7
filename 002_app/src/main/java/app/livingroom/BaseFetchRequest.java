package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import java.io.File;
import java.io.IOException;

/**
 * A request for one on-demand file, made by the download service into a FileFuture.
 */
public abstract class BaseFetchRequest {
    public final APAProviderShape0S0000000 provider;
    public final FetchOptions options;
    public final RequestBinder binder;

    protected BaseFetchRequest(APAProviderShape0S0000000 provider, FetchOptions options, RequestBinder binder) {
        this.provider = provider;
        this.options = options;
        this.binder = binder;
    }

    /** Blocks until the file is on disk and returns it. */
    public abstract File fetch() throws IOException;
}
