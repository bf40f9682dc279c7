/*
 * Keeps over-the-air resource files on disk under overtheair/resources/<appVersion>/<otaBuild>/,
 * each named by flavor and name joined with __DELIM__, and records what each build offers.
 * Metadata goes to SQLite tables when the instance is a CachedResourcesStore, and otherwise to a
 * dod_cached_cdn_urls.json file in the version directory. Each public method picks its path with
 * an instanceof check. Database paths call ensureInitialized first and do their queries and writes
 * while holding the PrefetchedMetadataQuery.class lock. The usual sequence is saveMetadata, then
 * loadMetadata and storeResourceFile, with findBaseResource and deleteResources working on files
 * already stored.
 */
package app.livingroom;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.util.Pair;

import com.facebook.common.stringformat.StringFormatUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourceStore {
    /**
     * Private app directory; every resource file and JSON metadata file lives under its resources
     * subdirectory.
     */
    public final File overTheAirDir;
    public final File tmpDir;
    /**
     * Second level of the storage path, so files saved under another app version sit in a separate
     * tree that deleteResources removes.
     */
    public final int appVersion;
    public ResourceStore(Context context) {
        this.overTheAirDir = context.getDir("overtheair", Context.MODE_PRIVATE);
        this.tmpDir = new File(context.getCacheDir(), "tmp_resources");
        this.appVersion = AppConfigProvider.fromContext(context).getAppVersion();
    }

    /**
     * Returns the stored file and build number for the highest BUILD_NUMBER row in
     * cached_resources with this name and flavor. Returns null for the file-backed store, when
     * initialization fails, or when that build's file is missing or empty.
     */
    public final Pair<File, Integer> findBaseResource(String name, String flavor) {
        // Only the database-backed subclass keeps the cached_resources table, so the plain store
        // cannot answer.
        if( (this instanceof CachedResourcesStore) == false) return null;

        CachedResourcesStore resourceStore = (CachedResourcesStore) this;
        try {
            // An initialization ResourceException is logged and treated as having no base
            // resource, not passed to the caller.
            CachedResourcesStore.ensureInitialized(resourceStore);
        } catch (ResourceException exception) {
            Logger2.warning("AutoUpdaterImpl", "Getting Base Resource Failed: ", exception);
            return null;
        }

        SqliteDatabaseApi databaseApi = resourceStore.databaseApi;
        int nBaseVersion;
        // The same class lock guards every metadata query and write in this class, so database
        // access is serialized across instances.
        synchronized (PrefetchedMetadataQuery.class) {
            Column col1 = CachedResourcesColumns.BUILD_NUMBER;
            String[] columns = new String[] { col1.toString() };
            WhereClause queryWhereClause = SqlQueryBuilder.and(new WhereClause[] {
                    SqlQueryBuilder.equalTo(CachedResourcesColumns.NAME.name, name),
                    SqlQueryBuilder.equalTo(CachedResourcesColumns.FLAVOR.name, flavor) });
            // Descending order puts the highest build first, so moveToFirst reads it; for rows
            // with builds 5, 9 and 7 the result is 9.
            String sortOrder = StringUtil2.concat(col1.toString(), " DESC");

            try (Cursor local = databaseApi.stringQuery("cached_resources", columns, queryWhereClause.getSelection(),
                    queryWhereClause.getSelectionArgs(), null, null, sortOrder)) {
                if(local.moveToFirst()) {
                    nBaseVersion = local.getInt(local.getColumnIndexOrThrow(col1.toString()));
                } else {
                    // When no row matches, -1 still flows into getResourceFile, which then looks
                    // in a directory named -1.
                    nBaseVersion = -1;
                }
            }
        }

        // The database row and the file are checked separately, so a row whose file was deleted or
        // is empty still yields null.
        File localFile = getResourceFile(nBaseVersion, name, flavor);
        if(localFile != null) {
            Logger2.debug("Found base resource at %s", localFile.getPath());
            return Pair.create(localFile, nBaseVersion);
        }
        else {
            return null;
        }
    }

    /**
     * Returns the file only if it is a regular file longer than zero bytes, so an empty file
     * counts as absent. Resolving the directory goes through getVersionDir, which creates it even
     * for a plain lookup.
     */
    public final File getResourceFile(int version, String name, String flavor) {
        try {
            File resourceDir = getVersionDir(version);
            // Same flavor/__DELIM__/name key used by storeResourceFile, deleteResources and the
            // JSON metadata, so all of them address the same file.
            File resourceFile = new File(resourceDir, StringUtil2.join(flavor, "__DELIM__", name));
            boolean isExist = resourceFile.isFile();
            if(isExist == true) {
                if(resourceFile.length() > 0)
                    return resourceFile;
            }
        } catch (IOException ioe) {
            // A directory failure from getVersionDir is reported as "no file".
            return null;
        }

        return null;
    }

    /**
     * Builds overtheair/resources/<appVersion>/<otaBuild>. For example, appVersion 120 and build 7
     * give resources/120/7. FileHelper.mkdirs is run on it, and its IOException reaches the
     * caller.
     */
    private File getVersionDir(int otaBuild) throws IOException {
        String otaBuildNo = Integer.toString(otaBuild);
        String resourcesPath = "resources" + File.separator + this.appVersion + File.separator + otaBuildNo;
        File result = new File(this.overTheAirDir, resourcesPath);
        FileHelper.mkdirs(result);
        return result;
    }
    /**
     * Moves a downloaded temp file to its final place under the metadata's OTA build directory.
     * Returns the new file, or null if the directory or the rename fails.
     */
    public File storeResourceFile(DodResourceState resourceState, File resourceTmpFile) {
        try {
            File versionDir = getVersionDir(resourceState.metadata.otaBuildNumber);
            File resourceFile = new File(versionDir, StringUtil2.join(resourceState.metadata.flavor, "__DELIM__", resourceState.metadata.name));
            // renameTo returns false instead of throwing. On false the file has not been moved, so
            // the caller still holds the temp file.
            boolean result = resourceTmpFile.renameTo(resourceFile);
            if(result) {
                return resourceFile;
            }
        } catch (IOException ioe) {
        }
        return null;
    }

    /**
     * Works in two steps: it asks FileHelper to clear every app-version directory except the
     * current one, then to remove this flavor/name file from each OTA build directory not listed
     * in otaVersionsToKeep.
     */
    public void deleteResources(String name, String flavor, int... otaVersionsToKeep) {

        File resourcesDir = new File(this.overTheAirDir, "resources");
        // Nothing has been stored yet, so there is nothing to prune.
        if(resourcesDir.exists()==false) return;

        FileHelper.deleteFiles(resourcesDir, null, new int[] { this.appVersion });
        File currentVersionDir = new File(resourcesDir, Integer.toString(this.appVersion));
        // The current app version may have no directory if nothing was stored under it.
        if(currentVersionDir.exists()==false) return;

        String fileName = StringUtil2.join(flavor, "__DELIM__", name);
        FileHelper.deleteFiles(currentVersionDir, fileName, otaVersionsToKeep);
    }

    /**
     * The database path asks PrefetchedMetadataQuery for a nativeBuild/OTA pair. The file path
     * ignores nativeBuild and only checks that the JSON file exists in the OTA directory. An
     * initialization ResourceException is not caught here.
     */
    public final boolean hasResource(int nativeBuild, int otaBuildNumber) {

        if( (this instanceof CachedResourcesStore) == true) {
            CachedResourcesStore resourceStore = (CachedResourcesStore) this;
            CachedResourcesStore.ensureInitialized(resourceStore);
            return PrefetchedMetadataQuery.hasMetadata(resourceStore.databaseApi, nativeBuild, otaBuildNumber);
        }

        boolean localHasResource = false;

        try {
            File local = getVersionDir(otaBuildNumber);
            File cdnURLsFile = new File(local, "dod_cached_cdn_urls.json");
            if(cdnURLsFile.exists() == true && cdnURLsFile.isFile() == true)
                localHasResource = true;
        } catch (IOException ioe) {
        }
        return localHasResource;
    }

    /**
     * Records metadata for one OTA build and returns the number of entries saved, or 0 for an
     * empty list. On the database path an insert failure returns -1; on the file path an IO or
     * JSON failure throws ResourceException.
     */
    public final int saveMetadata(int nativeBuild, List<DodResourceState> resourceStateList) {
        int savedCount = 0;

        if( (this instanceof CachedResourcesStore) == true) {

            CachedResourcesStore resourceStore = (CachedResourcesStore)this;
            CachedResourcesStore.ensureInitialized(resourceStore);

            SqliteDatabaseApi db = resourceStore.databaseApi;
            ContentValues values = null;
            int otaVersion = 0;
            synchronized (PrefetchedMetadataQuery.class) {
                // An empty list returns 0 before any transaction is opened.
                if (resourceStateList.isEmpty()) return savedCount;

                // Every row gets the first element's OTA build, so the list must describe a single
                // build.
                otaVersion = resourceStateList.get(0).metadata.otaBuildNumber;
                savedCount = resourceStateList.size();
                // If any insert throws, setTransactionSuccessful is never reached, and
                // endTransaction in finally rolls back all rows together.
                db.beginTransaction();
                try {
                    // One ContentValues is reused for every row, which works because each
                    // iteration overwrites the same set of keys.
                    values = new ContentValues();
                    for (DodResourceState resourceState : resourceStateList) {

                        values.put(PrefetchedMetadataColumns.NATIVE_BUILD_NUMBER.toString(), nativeBuild);
                        values.put(PrefetchedMetadataColumns.NAME.toString(), resourceState.metadata.name);
                        values.put(PrefetchedMetadataColumns.FLAVOR.toString(), resourceState.metadata.flavor);
                        values.put(PrefetchedMetadataColumns.OTA_BUILD_NUMBER.toString(), otaVersion);
                        values.put(PrefetchedMetadataColumns.BASE_BUILD_NUMBER.toString(), resourceState.metadata.baseBuildNumber);
                        values.put(PrefetchedMetadataColumns.DOWNLOAD_URL.toString(), resourceState.metadata.downloadUrl);
                        values.put(PrefetchedMetadataColumns.DELTA_DOWNLOAD_URL.toString(), resourceState.metadata.deltaDownloadUrl);
                        values.put(PrefetchedMetadataColumns.COMPRESSION_FORMAT.toString(), resourceState.metadata.compressionFormat);
                        // Checksums are stored in the POOLED_TEXT columns, and loadMetadata reads
                        // them back from the same columns.
                        values.put(PrefetchedMetadataColumns.POOLED_TEXT_FIRST.toString(), resourceState.metadata.fileChecksum);
                        values.put(PrefetchedMetadataColumns.POOLED_TEXT_SECOND.toString(), resourceState.metadata.deltaFileChecksum);
                        values.put(PrefetchedMetadataColumns.FILE_SIZE.toString(), resourceState.metadata.fileSize);
                        values.put(PrefetchedMetadataColumns.DELTA_FILE_SIZE.toString(), resourceState.metadata.deltaFileSize);
                        Date dateBuilt = resourceState.metadata.dateBuilt;
                        // Stored as epoch milliseconds. dateBuilt must be non-null, because a
                        // NullPointerException here is not caught and escapes after the rollback.
                        values.put(PrefetchedMetadataColumns.DATE_BUILT.toString(), dateBuilt.getTime());
                        values.put(PrefetchedMetadataColumns.UNCOMPRESSED_FILE_SIZE.toString(), resourceState.metadata.uncompressedFileSize);

                        db.insertOrThrow("prefetched_metadata", null, values);
                    }

                    db.setTransactionSuccessful();
                } catch (SQLException err) {
                    savedCount = -1;
                } finally {
                    db.endTransaction();
                }

                PrefetchedMetadataQuery.hasMetadata(db, nativeBuild, otaVersion);
            }

            return savedCount;
        }

        // File path: an empty list writes no file and returns 0.
        if(resourceStateList.isEmpty()) return savedCount;

        int otaBuildNumber = resourceStateList.get(0).metadata.otaBuildNumber;
        // A build matching the native build is stored under version 0
        savedCount = otaBuildNumber == nativeBuild ? 0 : otaBuildNumber;
        try {

            File versionDir = getVersionDir(savedCount);
            File resourceUrlsFile = new File(versionDir, "dod_cached_cdn_urls.json");

            // One entry per flavor/name key. If two states share a key, JSONObject.put keeps the
            // later one.
            JSONObject resourceUrls = new JSONObject();
            for (DodResourceState resourceState : resourceStateList) {
                String resourceName = resourceState.metadata.name;
                String flavor = resourceState.metadata.flavor;

                JSONObject object = new JSONObject();
                object.put("download_url", resourceState.metadata.downloadUrl);
                object.put("file_checksum", resourceState.metadata.fileChecksum);
                object.put("file_size", resourceState.metadata.fileSize);
                String compressionFormat = resourceState.metadata.compressionFormat;
                // compression_format is written only when present.
                if (compressionFormat != null) {
                    object.put("compression_format", compressionFormat);
                }
                String compositeKey = StringUtil2.join(flavor, "__DELIM__", resourceName);
                resourceUrls.put(compositeKey, object);
            }
            String cachedUrlContent = resourceUrls.toString();
            // String.getBytes uses the platform default charset, which is UTF-8 on Android.
            ByteArrayInputStream fileStream = new ByteArrayInputStream(cachedUrlContent.getBytes());
            FileHelper.writeStream(resourceUrlsFile, fileStream);

        } catch (IOException | JSONException ex) {
            // ResourceException is unchecked, because this method declares no throws clause, so
            // callers are not forced to handle it.
            ResourceException exception = new ResourceException(ex, "Writing resource URLS to files failed", new String[0]);
            throw exception;
        }


        // Returns the list size, not the directory number held in savedCount.
        return resourceStateList.size();
    }

    /**
     * Deletes prefetched_metadata rows whose OTA build number is in the given list. Does nothing
     * for the file-backed store.
     */
    public final void deleteMetadataForVersions(Integer... versions) {
        if ( (this instanceof CachedResourcesStore) == false ) return;

        CachedResourcesStore resourceStore = (CachedResourcesStore) this;
        CachedResourcesStore.ensureInitialized(resourceStore);

        List<Integer> versionList = Arrays.asList(versions);
        SqliteDatabaseApi databaseApi = resourceStore.databaseApi;
        synchronized (PrefetchedMetadataQuery.class) {
            String columnName = PrefetchedMetadataColumns.OTA_BUILD_NUMBER.name;
            WhereClause whereClause = new InClause(columnName, versionList, true);
            whereClause.getSelection();
            databaseApi.deleteRows("prefetched_metadata", whereClause.getSelection(), whereClause.getSelectionArgs());
        }
    }

    /**
     * Looks up one resource's metadata by name, flavor and OTA build. Returns null when nothing is
     * found, except in the file-backed case described below.
     */
    public final DodResourceState loadMetadata(String name, String flavor, int otaBuildNumber, int nativeBuild) {

        DodResourceState result = null;

        if ( (this instanceof CachedResourcesStore) == false) {
            try {
                final File resourceDir = this.getVersionDir(otaBuildNumber);
                File cdnURLsFile = new File(resourceDir, "dod_cached_cdn_urls.json");
                // With no JSON file for this build the result stays null; only a file that exists
                // but lacks the key is an error.
                if (cdnURLsFile.isFile() == true) {
                    CdnUrlsJsonReader cdnUrlsReader = new CdnUrlsJsonReader(cdnURLsFile);
                    String compositeKey = StringUtil2.join(flavor, "__DELIM__", name);
                    result = cdnUrlsReader.states.get(compositeKey);
                    if (result == null) {
                        // Deleting the whole file means hasResource reports false for this build
                        // afterwards, in addition to the exception.
                        cdnURLsFile.delete();
                        String exceptionMessage = StringFormatUtil.formatStrLocaleSafe("no resource metadata for name: %s, flavor: %s", name, flavor);
                        ResourceException exception = new ResourceException(exceptionMessage);
                        final String fetchFailedMessage = "Fetching resource from stored resource urls failed";
                        Logger2.warning(StringTable.get(219), fetchFailedMessage, exception);
                        throw exception;
                    }
                }
                return result;

            } catch (IOException readerException) {
                // IO failures from getVersionDir or the JSON reader are wrapped in an unchecked
                // ResourceException.
                ResourceException exception = new ResourceException(readerException, "Resource metadata could not be read from JSON reader", new String[0]);
                throw exception;
            }
        }

        CachedResourcesStore resourceStore = (CachedResourcesStore) this;
        CachedResourcesStore.ensureInitialized(resourceStore);
        SqliteDatabaseApi databaseApi = resourceStore.databaseApi;

        synchronized (PrefetchedMetadataQuery.class) {
            String[] columns = new String[]{PrefetchedMetadataColumns.DOWNLOAD_URL.toString(),
                    PrefetchedMetadataColumns.COMPRESSION_FORMAT.toString(),
                    PrefetchedMetadataColumns.POOLED_TEXT_FIRST.toString(),
                    PrefetchedMetadataColumns.POOLED_TEXT_SECOND.toString(),
                    PrefetchedMetadataColumns.DATE_BUILT.toString(),
                    PrefetchedMetadataColumns.FILE_SIZE.toString(),
                    PrefetchedMetadataColumns.DELTA_DOWNLOAD_URL.toString(),
                    PrefetchedMetadataColumns.DELTA_FILE_SIZE.toString(),
                    PrefetchedMetadataColumns.UNCOMPRESSED_FILE_SIZE.toString(),
                    PrefetchedMetadataColumns.DELTA_TYPE.toString()};

            WhereClause whereClause1 = SqlQueryBuilder.equalTo(PrefetchedMetadataColumns.NAME.name, name);
            WhereClause whereClause2 = SqlQueryBuilder.equalTo(PrefetchedMetadataColumns.FLAVOR.name, flavor);
            // The OTA build is bound as a string selection argument.
            String otaBuildNumberString = Integer.toString(otaBuildNumber);

            Column otaVersionColumn = PrefetchedMetadataColumns.OTA_BUILD_NUMBER;
            WhereClause otaVersion = SqlQueryBuilder.equalTo(otaVersionColumn.name, otaBuildNumberString);

            WhereClause whereClause = SqlQueryBuilder.and(new WhereClause[]{whereClause1, whereClause2, otaVersion});

            String selection = whereClause.getSelection();
            String[] selectionArgs = whereClause.getSelectionArgs();

            result = null;
            try (Cursor cursor = databaseApi.stringQuery("prefetched_metadata", columns, selection, selectionArgs, null, null, null)) {
                // No sort order is given, so if several rows match, the cursor's first row is
                // used.
                if (cursor.moveToFirst()) {
                    DodMetadata metadata = new DodMetadata();
                    metadata.downloadUrl = cursor.getString(cursor.getColumnIndexOrThrow(PrefetchedMetadataColumns.DOWNLOAD_URL.toString()));
                    metadata.deltaDownloadUrl = cursor.getString(cursor.getColumnIndexOrThrow(PrefetchedMetadataColumns.DELTA_DOWNLOAD_URL.toString()));
                    metadata.compressionFormat = cursor.getString(cursor.getColumnIndexOrThrow(PrefetchedMetadataColumns.COMPRESSION_FORMAT.toString()));
                    metadata.fileChecksum = cursor.getString(cursor.getColumnIndexOrThrow(PrefetchedMetadataColumns.POOLED_TEXT_FIRST.toString()));
                    metadata.deltaFileChecksum = cursor.getString(cursor.getColumnIndexOrThrow(PrefetchedMetadataColumns.POOLED_TEXT_SECOND.toString()));
                    metadata.fileSize = cursor.getInt(cursor.getColumnIndexOrThrow(PrefetchedMetadataColumns.FILE_SIZE.toString()));
                    metadata.deltaFileSize = cursor.getInt(cursor.getColumnIndexOrThrow(PrefetchedMetadataColumns.DELTA_FILE_SIZE.toString()));
                    metadata.uncompressedFileSize = cursor.getInt(cursor.getColumnIndexOrThrow(PrefetchedMetadataColumns.UNCOMPRESSED_FILE_SIZE.toString()));
                    Column dateBuiltColumn = PrefetchedMetadataColumns.DATE_BUILT;

                    long dateBuilt = cursor.getLong(cursor.getColumnIndexOrThrow(dateBuiltColumn.toString()));
                    // Turns the stored milliseconds back into a Date, the reverse of saveMetadata.
                    metadata.dateBuilt = new Date(dateBuilt);
                    // Name, flavor and OTA build come from the arguments, not from columns.
                    // baseBuildNumber is not read back here.
                    metadata.name = name;
                    metadata.flavor = flavor;
                    metadata.otaBuildNumber = otaBuildNumber;
                    result = new DodResourceState(metadata);
                }
            }
        }

        // Null when no row matched.
        return result;
    }
}
