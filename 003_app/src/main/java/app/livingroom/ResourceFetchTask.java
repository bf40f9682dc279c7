/*
 * Wraps one resource fetch as a Callable so that it can run on an executor. call() asks the
 * fetcher's file source for the file of this version, name and flavor.
 */
package app.livingroom;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Fetches one resource file for a ResourceFetcher; the fetcher runs one task per resource at a time.
 */
public final class ResourceFetchTask implements Callable<File> {
    public final ResourceFetcher fetcher;
    public final int version;
    public final String name;
    public final String flavor;
    public final Integer itemType;
    public final Integer versionType;

    public ResourceFetchTask(ResourceFetcher fetcher, int version, String name, String flavor, Integer itemType, Integer versionType) {
        this.fetcher = fetcher;
        this.version = version;
        this.name = name;
        this.flavor = flavor;
        this.itemType = itemType;
        this.versionType = versionType;
    }

    @Override
    public final File call() {
        // An exception thrown by the file source propagates out of call(), so the future that runs
        // this task fails with it.
        return this.fetcher.fileSource.fetchFile(this.version, this.name, this.flavor);
    }
}
