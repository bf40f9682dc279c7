package app.livingroom;

import android.content.Context;

import java.io.File;

/**
 * Where a ResourceFetcher gets resource files from: the files already in the resource store. The
 * resource download server is not here, so a file not yet on disk can't be fetched and fails with
 * a ResourceException.
 */
public final class ResourceSource {
    public final Context context;
    public final ResourceStore resourceStore;
    public final AppConfigProvider config;
    public final SourceConfig sourceConfig;
    public final VersionConfig versionConfig;
    public final FetchConfig fetchConfig;

    public ResourceSource(Context context, ResourceStore resourceStore, AppConfigProvider config, SourceConfig sourceConfig, VersionConfig versionConfig, FetchConfig fetchConfig) {
        this.context = context;
        this.resourceStore = resourceStore;
        this.config = config;
        this.sourceConfig = sourceConfig;
        this.versionConfig = versionConfig;
        this.fetchConfig = fetchConfig;
    }

    /** The stored file of the build, or null when none is on disk. */
    public final File getCachedFile(int version, String name, String flavor) {
        return this.resourceStore.getResourceFile(version, name, flavor);
    }

    public final File fetchFile(int version, String name, String flavor) {
        File file = getCachedFile(version, name, flavor);
        if (file == null) {
            throw new ResourceException("Resource " + flavor + "__DELIM__" + name + " of build " + version + " is not on disk and no download server is reachable");
        }
        return file;
    }
}
