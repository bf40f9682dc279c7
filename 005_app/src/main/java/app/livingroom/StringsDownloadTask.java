/*
 * A Callable that looks up the on-demand resource fetcher through the injector of the React Native
 * resources, and fetches one strings file by request type, file name and locale.
 */
package app.livingroom;

import com.facebook.fbreact.autoupdater.fbhttp.ReactNativeResourcesImpl;

import java.io.File;
import java.util.concurrent.Callable;

/** Fetches the strings file of a locale for the React Native resources, waiting for the file. */
public final class StringsDownloadTask implements Callable<File> {
    public final ReactNativeResourcesImpl resources;
    public final int requestType;
    public final String fileName;
    public final String locale;

    public StringsDownloadTask(ReactNativeResourcesImpl resources, int requestType, String fileName, String locale) {
        this.resources = resources;
        this.requestType = requestType;
        this.fileName = fileName;
        this.locale = locale;
    }

    @Override
    public final File call() {
        // The fetcher is looked up on each call, not at construction, through the injector the
        // resources hold when call runs; the file returned is whatever fetchFile gives.
        return ((OnDemandResourceFetcher) ServiceLocator.lookup(8, 41401, this.resources.injector)).fetchFile(this.requestType, this.fileName, this.locale);
    }
}
