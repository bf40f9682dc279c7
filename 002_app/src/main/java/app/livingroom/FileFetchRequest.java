package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import java.io.File;
import java.io.IOException;

/**
 * Fetches one file: the copy already on disk, else a download of its URL.
 */
public final class FileFetchRequest extends BaseFetchRequest {
    public final FileDescriptor2 descriptor;

    public FileFetchRequest(APAProviderShape0S0000000 provider, FileDescriptor2 descriptor, FetchOptions options, RequestBinder binder) {
        super(provider, options, binder);
        this.descriptor = descriptor;
    }

    @Override
    public final File fetch() throws IOException {
        return this.binder.obtain(this.descriptor);
    }
}
