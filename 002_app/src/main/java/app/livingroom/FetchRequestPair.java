package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import java.io.File;
import java.io.IOException;

/**
 * Fetches a file that has a fallback: when the preferred file can't be had, the fallback (such as
 * the copy bundled with the app) is used instead.
 */
public final class FetchRequestPair extends BaseFetchRequest {
    public final FileDescriptor2 descriptor;
    public final FileDescriptor2 fallback;

    public FetchRequestPair(APAProviderShape0S0000000 provider, FileDescriptor2 descriptor, FileDescriptor2 fallback, FetchOptions options, RequestBinder binder) {
        super(provider, options, binder);
        this.descriptor = descriptor;
        this.fallback = fallback;
    }

    @Override
    public final File fetch() throws IOException {
        try {
            return this.binder.obtain(this.descriptor);
        } catch (IOException e) {
            AppLog.logWarn("FetchRequestPair", "Using the fallback of " + this.descriptor.getFilePath() + ": " + e);
            return this.binder.obtain(this.fallback);
        }
    }
}
