/*
 * Produces the file cache config that MusicLibraryDownloader.getFileCache passes to CompactDisk,
 * reading the scope through the owner's service locator at create() time.
 */
package app.livingroom;

import com.facebook.compactdisk.current.Factory;
import com.facebook.compactdisk.current.FileCacheConfig$Builder;

/**
 * Factory that creates the CompactDisk FileCache config for the music library.
 */
public final class MusicPickerCacheFactory implements Factory {
    public final MusicLibraryDownloader owner;

    /**
     * Creates a new factory with the given downloader owner.
     */
    public MusicPickerCacheFactory(MusicLibraryDownloader owner) {
        this.owner = owner;
    }

    @Override
    public Object create() {
        // The cap is 10000000 and the stale age 1800, matching fetchLibrary's GraphQL cache TTL;
        // data is not kept between sessions and lives in the cache directory with nested
        // subdirectories.
        return new FileCacheConfig$Builder()
                .setName("music_picker_library")
                .setMaxSize(10000000L)
                .setScope(((CacheScopeProvider) ServiceLocator
                        .get(4, 34003, owner.serviceLocator))
                        .getScope())
                .setUseNestedDirStructure(true)
                .setVersionID("1.0")
                .setKeepDataBetweenSessions(false)
                .setStoreInCacheDirectory(true)
                .setStaleAge(1800L)
                .build();
    }
}
