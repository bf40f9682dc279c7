/*
 * Prefetches web pages for an in-app browser and keeps their results on disk. The first prefetch
 * call runs initializeResources, which loads the prefetch cache from its SQLite table and cache
 * directory, gets the platform CookieManager, and reads thread limits, request headers and URL
 * lists from GatekeeperStore. prefetch then drops URIs that are already cached or recently tried,
 * submits PrefetchTask jobs to the throttled prefetch executor or the shared background executor,
 * and waits up to 20 seconds for each. Render-blocking results are stored through
 * PrefetchCacheManager, and per-URL outcomes go into a 30-entry LRU. clearUserData empties the
 * caches and headers and sets mInitialized back to null, so the next prefetch initializes again.
 */
package app.livingroom;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.LruCache;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;

import com.facebook.browser.lite.ipc.PrefetchCacheEntry;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.graphql.enums.GraphQLBrowserPrefetchType;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Strings;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Controls prefetch requests using a thread pool.
 */
@Singleton
public final class BrowserPrefetcher implements UserDataClearable, CallerContextable {
    /**
     * Process-wide instance, built at most once by getInstance and read without a lock on its fast
     * path.
     */
    private static volatile BrowserPrefetcher sInstance;

    /**
     * Three states: null means initializeResources has not run yet, and TRUE or FALSE is its
     * cached result. A failure is therefore not retried until clearUserData resets this field to
     * null.
     */
    private Boolean mInitialized;
    public volatile Boolean mPrefetchEnabled = null;
    /**
     * Synchronized bounded map created in initializeResources, with a capacity of 100 unless
     * config gives another. After a prefetch round with cookie injection enabled, its contents are
     * handed to CookieSyncTask and the inject-cookies navigation, and then it is cleared. It is
     * null before initialization and after clearUserData.
     */
    public Map mResultCache;
    /**
     * Set during initialization. buildRequestHeaders reads cookies from it when CookieProvider is
     * not selected, so that path needs a successful initializeResources first.
     */
    public CookieManager mCookieManager;
    /**
     * Computed once per initialization by getUserAgent and copied into both header maps.
     */
    private String mUserAgent;

    public ScopedProvider serviceContext;

    /**
     * ThrottledExecutor wrapping the configured primary executor together with the background
     * executor. It runs direct navigations when flag 285245958591352L is on, speculative
     * prefetches when shouldUsePrefetchExecutor is on, and CachePersistTask and warm-up jobs.
     */
    public final ExecutorService mPrefetchExecutor;
    public final ExecutorService mBackgroundExecutor;

    /**
     * URL to PrefetchOutcome, holding at most 30 entries. isAlreadyPrefetched reads it to skip
     * URLs tried recently.
     */
    public LruCache mPrefetchCache;
    /**
     * Refilled by AutoplayBlocker.collect on each direct navigation. When the check blocks, its
     * first element becomes the extra on the NO_VIDEO_AUTOPLAY outcome.
     */
    public LinkedHashSet mVideoAutoplayCache;
    public AutoplayCheckParams mPolicy;
    /**
     * Both lists are null when their config string fails to parse, because readStringList returns
     * null and not an empty list.
     */
    public List mPrefixWhitelist;
    public List mDomainBlacklist;
    /**
     * Default thread limits. initializeResources replaces all four together only when config
     * supplies a valid four-element array, and getLimitForType picks one of them per network type
     * and target depth.
     */
    public int mMaxConcurrentThreads = 10;
    public int mMaxBackgroundThreads = 0;
    public int mMaxForegroundThreads = 20;
    public int mMaxSpeculativeThreads = 0;
    /**
     * Default headers for plain and secure requests, read from config as JSON objects.
     * initializeResources adds a User-Agent to each, and buildRequestHeaders copies them.
     */
    public HashMap mRequestHeaders;
    public HashMap mSecureRequestHeaders;

    private final LazyProvider mServiceFactory;

    /**
     * Private, so instances come only from getInstance. It combines the config's primary executor
     * with the background executor into the throttled executor and bounds the outcome LRU at 30
     * entries.
     */
    private BrowserPrefetcher(InjectorContext con, ExecutorService backgroundExecutor,
            PrefetchThreadConfig prefetchThreadConfig) {
        this.serviceContext = new ScopedProvider(18, con);
        this.mServiceFactory = LazyProvider.create(33266, con);
        this.mBackgroundExecutor = backgroundExecutor;
        this.mPrefetchExecutor = new ThrottledExecutor(prefetchThreadConfig.primaryExecutor, backgroundExecutor);
        this.mPrefetchCache = new LruCache<>(30);
        this.mVideoAutoplayCache = new LinkedHashSet<>();
        // Starts at ConnectionQuality.MODERATE with the remaining arguments 0 and false. This file
        // passes it unchanged to every AutoplayBlocker.collect call.
        this.mPolicy = new AutoplayCheckParams(ConnectionQuality.MODERATE,0,false,false,false,false);
    }

    /**
     * Picks a config int, falling back to a field, by network and depth. Cellular with depth 2
     * uses mMaxForegroundThreads, other cellular depths use mMaxConcurrentThreads, unmetered depth
     * 2 uses mMaxSpeculativeThreads, and other unmetered depths use mMaxBackgroundThreads. With
     * the defaults and no config, an unmetered depth-2 target gets 0, so prefetch submits no task
     * for it. A cellular depth-1 target gets 10.
     */
    private int getLimitForType(int i) {
        return ((isOnCellularNetwork()) ? (i == 2 ? ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.serviceContext)).getInt(566720935102086L, this.mMaxForegroundThreads) : ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.serviceContext)).getInt(566720935233160L, this.mMaxConcurrentThreads)) : (i == 2 ? ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.serviceContext)).getInt(566720935036549L, this.mMaxSpeculativeThreads) : ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.serviceContext)).getInt(566720935167623L, this.mMaxBackgroundThreads)));
    }

    public static final BrowserPrefetcher getInstance(
            InjectorContext con) {
        // Double-checked locking. This relies on sInstance being volatile. If
        // ScopeGuard.enter returns null, no instance is built in this call.
        if (sInstance == null) {
            synchronized (BrowserPrefetcher.class) {
                ScopeGuard init = ScopeGuard.enter(sInstance, con);
                if (init != null) {
                    try {
                        // The instance is built from the application injector, not from the
                        // caller's context, so it does not depend on the caller's scope.
                        InjectorContext appObjectContext = con.getApplicationInjector();

                        // The shared six-thread "BrowserBackground" executor is created lazily,
                        // with the same double-checked pattern under its own lock, before the
                        // prefetcher that needs it.
                        if (SproutsThreadingModule.executor == null) {
                            synchronized (SproutsThreadingModule.handlerLock) {
                                ScopeGuard executorInit = ScopeGuard.enter(SproutsThreadingModule.executor, appObjectContext);

                                if (executorInit != null) {
                                    try {
                                        SproutsThreadingModule.executor = ExecutorProvider2.get(appObjectContext.getApplicationInjector()).newExecutor(
                                                6, ThreadPriorityLevel.BACKGROUND, "BrowserBackground");
                                    } finally {
                                        // Released in finally, so the executor scope is exited
                                        // even if creating the executor throws.
                                        executorInit.exit();
                                    }
                                }
                            }
                        }

                        ExecutorService mExecutor = SproutsThreadingModule.executor;
                        PrefetchThreadConfig prefetchThreadConfig = PrefetchThreadConfig.fromInjector(appObjectContext);
                        sInstance = new BrowserPrefetcher(appObjectContext, mExecutor, prefetchThreadConfig);
                    } finally {
                        // Exited in finally, so a failed construction still releases the scope and
                        // leaves sInstance null for a later retry.
                        init.exit();
                    }
                }
            }
        }

        return sInstance;
    }

    /**
     * On API 18 and above, returns the WebView default agent followed by the app's agent suffix
     * from UserAgentBuilder. On older versions it uses the configured User-Agent header if there
     * is one, and otherwise the system http.agent property. initializeResources calls it after
     * loading mRequestHeaders, so on old devices the configured value is the one reused.
     */
    private String getUserAgent() {
        if (Build.VERSION.SDK_INT >= 18) {
            String defaultUserAgent = WebSettings.getDefaultUserAgent((Context) ServiceLocator.getService(0, 41360, this.serviceContext));
            ScopedProvider mServiceFactory = this.serviceContext;
            return StringUtil2.concat(defaultUserAgent, ((UserAgentBuilder) ServiceLocator.getService(16, 33266, mServiceFactory)).build((ActivityStatus) ServiceLocator.getService(9, 25000, mServiceFactory), (AppVersionInfo) ServiceLocator.getService(10, 25841, mServiceFactory)));
        } else if (this.mRequestHeaders == null || !this.mRequestHeaders.containsKey("User-Agent")) {
            return System.getProperty("http.agent");
        } else {
            return (String) this.mRequestHeaders.get("User-Agent");
        }
    }

    /**
     * Parses a JSON object of strings into a map, for example {"Accept":"text/html"} into
     * Accept=text/html. Parse errors are rethrown unchecked, and the try block in
     * initializeResources catches them and marks initialization failed.
     */
    private static HashMap readStringMap(GatekeeperStore mGatekeeperStore, long j) {
        String string = mGatekeeperStore.getString(j);
        HashMap hashMap = new HashMap();
        try {
            JSONObject jSONObject = new JSONObject(string);
            Iterator keys = jSONObject.keys();
            while (keys.hasNext()) {
                String str = (String) keys.next();
                hashMap.put(str, jSONObject.getString(str));
            }
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return hashMap;
    }

    /**
     * Parses a JSON array of strings. Any failure is logged with the label str and returns null,
     * and null is what callers then see as "no list".
     */
    private static List readStringList(GatekeeperStore mGatekeeperStore, long j, String str) {
        ArrayList list;
        try {
            String string = mGatekeeperStore.getString(j);
            JSONArray jSONArray = new JSONArray(string);
            list = ListUtil.newArrayListWithCapacity(jSONArray.length());
            for (int i = 0; i < jSONArray.length(); i++) {
                list.add(jSONArray.getString(i));
            }
        } catch (Exception ey) {
            Logger2.warnWithException(
                    "BrowserPrefetchConfig", ey, "MobileConfig failed to parse %s ", str);
            list = null;
        }
        return list;
    }

    /**
     * Returns a new map, so callers may change it without touching the shared defaults. With
     * isSecure it starts from mSecureRequestHeaders, otherwise from mRequestHeaders. Cookies come
     * from CookieProvider when shouldInjectCookies is on and from mCookieManager otherwise. A null
     * or empty cookie string adds no Cookie header.
     */
    public static Map buildRequestHeaders(
            BrowserPrefetcher browserPrefetcher, String str,boolean isSecure, boolean shouldInjectCookie) {

        Map defaultRequestHeaders = isSecure ? browserPrefetcher.mSecureRequestHeaders : browserPrefetcher.mRequestHeaders;
        Map requestHeaders =  defaultRequestHeaders == null ? new HashMap() : new HashMap(defaultRequestHeaders);

        // A configured map already got the User-Agent during initialization, so mUserAgent is
        // added here only when there is no map to copy.
        if (defaultRequestHeaders == null) {
            String userAgent = browserPrefetcher.mUserAgent;
            if (!Strings.isNullOrEmpty(userAgent)) {
                requestHeaders.put("User-Agent", userAgent);
            }
        }

        if (shouldInjectCookie) {

            String cookies;
            if(shouldInjectCookies(browserPrefetcher)){
                cookies = ((CookieProvider) ServiceLocator.getService(12, 33639, browserPrefetcher.serviceContext)).getCookie(2, Uri.parse(str));
            } else {
                cookies = browserPrefetcher.mCookieManager.getCookie(str);
            }

            if (!Strings.isNullOrEmpty(cookies)) {
                requestHeaders.put("Cookie", cookies);
            }

        }

        return requestHeaders;
    }

    /**
     * Config flag, off by default. It sends speculative prefetches and cache persistence to
     * mPrefetchExecutor instead of the background executor or the calling thread.
     */
    private boolean shouldUsePrefetchExecutor(){
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.serviceContext)).getBoolean(285245958656889L, false);
    }

    /**
     * When master flag 288969694651276L is set, this returns true and shouldInjectCookies returns
     * false. Otherwise each method reads its own flag, defaulting to false. The cookie step in
     * prefetch therefore needs the master flag unset, shouldInjectCookies' flag on and this
     * method's flag off.
     */
    public static boolean isCookieInjectionDisabled(BrowserPrefetcher prefetcher) {
        if (!((GatekeeperStore) ServiceLocator.getService(1, 41425, prefetcher.serviceContext)).hasFlag(288969694651276L)) {
            return ((GatekeeperStore) ServiceLocator.getService(1, 41425, prefetcher.serviceContext)).getBoolean(282621733176989L, false);
        }
        return true;
    }

    /**
     * Mirrors isCookieInjectionDisabled with the same master flag, but returns false when the flag
     * is set.
     */
    public static boolean shouldInjectCookies(BrowserPrefetcher prefetcher) {
        if (!((GatekeeperStore) ServiceLocator.getService(1, 41425, prefetcher.serviceContext)).hasFlag(288969694651276L)) {
            return ((GatekeeperStore) ServiceLocator.getService(1, 41425, prefetcher.serviceContext)).getBoolean(282621733308063L, false);
        }
        return false;
    }

    /**
     * Runs under the instance lock, and only the first call per reset does the work, since later
     * calls return the cached mInitialized. The steps are: prepare the disk cache under the cache
     * manager's lock, set up cookies, read limits and headers, then read the URL lists, result
     * cache and user agent. A failure before the lists stores FALSE and returns early.
     */
    public static boolean initializeResources(BrowserPrefetcher prefetcher) {
        synchronized (prefetcher) {
            if (prefetcher.mInitialized != null) {
                return prefetcher.mInitialized;
            }
            PrefetchCacheManager mCacheManager = (PrefetchCacheManager) ServiceLocator.getService(2, 33578, prefetcher.serviceContext);
            boolean cacheReady = false;
            synchronized (mCacheManager) {
                Tracer.beginSection("Start filling in in_app_browser cache");
                try {
                    File cacheDir = ((CacheDirectoryProvider) ServiceLocator.getService(9, 33579, mCacheManager.scopedInjector)).getCacheDir();
                    // Already loaded and the directory still exists, so the database is not read
                    // again.
                    if (mCacheManager.entryMap != null && cacheDir.exists()) {
                        cacheReady = true;
                    } else {
                        // A disabled cache is reset, so no stale entries survive.
                        if (!mCacheManager.isEnabled()) {
                            mCacheManager.reset();
                        }
                        boolean dirReady;
                        // When the directory is gone, the database metadata refers to files that
                        // no longer exist, so the store is cleared before the directory is
                        // recreated.
                        if (!cacheDir.exists()) {
                            if (mCacheManager.isEnabled()) {
                                ((PrefetchCacheStore) ServiceLocator.getService(7, 33587, mCacheManager.scopedInjector)).clear();
                            }
                            dirReady = cacheDir.mkdirs();
                        } else {
                            dirReady = cacheDir.isDirectory();
                        }
                        if (dirReady) {
                            // Default size 10485760 bytes (10 MiB). With that default, the check
                            // below needs at least 52428800 bytes of usable space, and with less
                            // space cacheReady stays false and initialization fails.
                            int maxCacheSize = ((GatekeeperStore) ServiceLocator.getService(3, 41425, mCacheManager.scopedInjector)).getInt(566720934971012L, 10485760);
                            // Only use the cache when the disk has room for several full caches
                            if (cacheDir.getUsableSpace() >= maxCacheSize * 5) {
                                // Created before any rows are loaded, which the null check a few
                                // lines below relies on.
                                mCacheManager.entryMap = new CacheEntryMap(mCacheManager, maxCacheSize);
                                CacheDirectoryProvider dirProvider = (CacheDirectoryProvider) ServiceLocator.getService(9, 33579, mCacheManager.scopedInjector);
                                // Stored with a trailing separator so file names can be appended
                                // directly to the path.
                                dirProvider.cacheDirPath = StringUtil2.appendChar(dirProvider.getCacheDir().getAbsolutePath(), File.separatorChar);
                                // A disabled cache still counts as ready below, but with an empty
                                // entry map and no database load.
                                if (mCacheManager.isEnabled()) {
                                    if (mCacheManager.entryMap == null) {
                                        throw new RuntimeException("Could not init cache properly.");
                                    }
                                    // Nested trace section; each beginSection is paired with an
                                    // endSection in a finally block.
                                    Tracer.beginSection("Start filling in in_app_browser cache");
                                    try {
                                        PrefetchCacheStore cacheStore = (PrefetchCacheStore) ServiceLocator.getService(7, 33587, mCacheManager.scopedInjector);
                                        ArrayList<CacheRecord> records;
                                        // Rows are read under the store's lock so database writes
                                        // cannot interleave with this load.
                                        synchronized (cacheStore.lock) {
                                            PrefetchCacheDbStore dao = cacheStore.dbStore;
                                            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
                                            builder.setTables("browser_prefetch_cache");
                                            Cursor cursor = builder.query(((PrefetchDatabaseHelper) ServiceLocator.getService(0, 24955,
                                                    dao.helper)).getDatabase(), PrefetchCacheDbStore.columnNames, null, null, null, null,
                                                    null);
                                            // Column positions are resolved once and reused for
                                            // every row.
                                            int cacheKeyIndex = PrefetchCacheColumns.INITIAL_URL_COLUMN.getIndex(cursor);
                                            int urlIndex = PrefetchCacheColumns.FINAL_URL_COLUMN.getIndex(cursor);
                                            int headersIndex = PrefetchCacheColumns.HEADERS_COLUMN.getIndex(cursor);
                                            int typeIndex = PrefetchCacheColumns.LINK_CONTEXT_COLUMN.getIndex(cursor);
                                            ArrayList<PrefetchRecord> rows = new ArrayList<>();
                                            // The cursor is closed in finally even if reading a
                                            // row throws.
                                            try {
                                                while (cursor.moveToNext()) {
                                                    String cacheKey = cursor.getString(cacheKeyIndex);
                                                    String rowUrl = cursor.getString(urlIndex);
                                                    String serializedHeaders = cursor.getString(headersIndex);
                                                    int rowType = cursor.getInt(typeIndex);
                                                    rows.add(new PrefetchRecord(cacheKey, rowUrl, serializedHeaders, rowType));
                                                }
                                            } finally {
                                                cursor.close();
                                            }
                                            // Second pass: a row that fails to parse is reported
                                            // and skipped, and the load continues.
                                            records = new ArrayList<>();
                                            for (PrefetchRecord row : rows) {
                                                try {
                                                    String cacheKey = row.initialUrl;
                                                    String rowUrl = row.finalUrl;
                                                    String serializedHeaders;
                                                    CachedHeaders headers;
                                                    if ((serializedHeaders = row.headers) == null) {
                                                        headers = null;
                                                    } else {
                                                        // Stored format is timestamp, content type and
                                                        // content encoding joined by "_<<<>>>_", with
                                                        // "_EMPTY_PLACEHOLDER_" standing for an empty value.
                                                        // For example,
                                                        // "42_<<<>>>_text/html_<<<>>>__EMPTY_PLACEHOLDER_"
                                                        // gives timestamp 42, type text/html and encoding
                                                        // "". Parts beyond the third are ignored, and a bad
                                                        // number throws into the catch below.
                                                        String[] parts = serializedHeaders.split("_<<<>>>_");
                                                        if (parts.length < 3) {
                                                            throw new RuntimeException("Unable to parse header!");
                                                        }
                                                        headers = new CachedHeaders();
                                                        headers.timestamp = Long.parseLong(parts[0]);
                                                        String contentType = parts[1];
                                                        if ("_EMPTY_PLACEHOLDER_".equals(contentType)) {
                                                            contentType = "";
                                                        }
                                                        headers.contentType = contentType;
                                                        String contentEncoding = parts[2];
                                                        if ("_EMPTY_PLACEHOLDER_".equals(contentEncoding)) {
                                                            contentEncoding = "";
                                                        }
                                                        headers.contentEncoding = contentEncoding;
                                                    }
                                                    int rowType = row.linkContext;
                                                    records.add(new CacheRecord(cacheKey, rowUrl, headers, rowType));
                                                } catch (Exception e) {
                                                    ErrorReporter7 mErrorReporter = cacheStore.connector;
                                                    ErrorBuilder cr = ErrorBuilder.create("BrowserDbMutationService",
                                                            StringUtil2.concat("Unable to read data from DB: ",
                                                            row.headers));
                                                    cr.cause = e;
                                                    mErrorReporter.report(cr.build());
                                                }
                                            }
                                        }
                                        // Both maps are cleared before rebuilding, so they hold
                                        // only rows whose files are found below.
                                        mCacheManager.uriMap.clear();
                                        ((PrefetchUriRegistry) ServiceLocator.getService(11, 16655, mCacheManager.scopedInjector)).uris.clear();
                                        HashSet<String> keptFiles = new HashSet<>();
                                        for (CacheRecord record : records) {
                                            // A cache file's name is the hash of the normalized
                                            // final URL. A row whose file is missing has its
                                            // metadata deleted and is not loaded.
                                            String normalized = UriValidator.normalize(record.url);
                                            File dir = ((CacheDirectoryProvider) ServiceLocator.getService(9, 33579, mCacheManager.scopedInjector)).getCacheDir();
                                            String fileName = FileNameHasher.hash(normalized);
                                            File cacheFile = new File(dir, fileName);
                                            if (!cacheFile.exists()) {
                                                ((PrefetchCacheStore) ServiceLocator.getService(7, 33587, mCacheManager.scopedInjector)).deleteMetadata(record.cacheKey, record.url);
                                                continue;
                                            }
                                            String cacheKey = record.cacheKey;
                                            // uriMap maps the initial URL to the final URL, or to
                                            // null when the initial URL equals the normalized
                                            // final URL. isAlreadyPrefetched tests only
                                            // containsKey, so null values still count as cached.
                                            String mappedUrl = cacheKey.equals(normalized) ? null : record.url;
                                            mCacheManager.uriMap.put(cacheKey, mappedUrl);
                                            Clock5 clock = (Clock5) ServiceLocator.getService(4, 17468, mCacheManager.scopedInjector);
                                            CachedPrefetchResult cachedResult = new CachedPrefetchResult(clock, cacheFile, record.cacheKey, record.headers, record.type);
                                            // Once set, this flag stays set for the rest of the
                                            // load; one invalid result is enough to set it.
                                            if (!mCacheManager.hasInvalidEntries && !cachedResult.isValid()) {
                                                mCacheManager.hasInvalidEntries = true;
                                            }
                                            // Entries are keyed by the normalized final URL, the
                                            // same string that was hashed into the file name.
                                            mCacheManager.entryMap.put(normalized, cachedResult);
                                            keptFiles.add(cacheFile.getName());
                                        }
                                        File dir = ((CacheDirectoryProvider) ServiceLocator.getService(9, 33579, mCacheManager.scopedInjector)).getCacheDir();
                                        // Files in the directory chosen by the filter built from
                                        // the kept names are deleted. A failed delete only logs a
                                        // warning and does not fail initialization.
                                        StrayFileFilter strayFileFilter = new StrayFileFilter(keptFiles);
                                        boolean allDeleted = true;
                                        File[] strayFiles = dir.listFiles(new FileFilterAdapter(strayFileFilter));
                                        if (strayFiles != null) {
                                            for (File strayFile : strayFiles) {
                                                allDeleted &= strayFile.delete();
                                            }
                                        }
                                        if (!allDeleted) {
                                            Logger2.warn("BrowserPrefetchCacheManager",
                                                    "Failed delete some stray files in cache");
                                        }
                                        records.size();
                                    } finally {
                                        Tracer.endSection();
                                    }
                                }
                                // Also reached when the cache is disabled, so initialization can
                                // go on without a disk cache.
                                cacheReady = true;
                            }
                        }
                    }
                } finally {
                    Tracer.endSection();
                }
            }
            // From here, z2 carries overall success. Any failure below makes it false, and that
            // value is cached in mInitialized.
            boolean z2 = cacheReady;
            if (cacheReady) {
                try {
                    // A null CookieManager or any exception while creating it fails
                    // initialization.
                    CookieSyncManager.createInstance((Context) ServiceLocator.getService(0, 41360, prefetcher.serviceContext));
                    prefetcher.mCookieManager = CookieManager.getInstance();
                    if (prefetcher.mCookieManager == null) {
                        z2 = false;
                    }
                } catch (Exception e) {
                    z2 = false;
                    Logger2.errorWithException("BrowserPrefetcher", e,"Failed initialize CookieManager");
                }

                if (z2) {
                    try {
                        // Expects exactly four ints in the order concurrent, background,
                        // foreground, speculative, for example [10,0,20,0]. A different length or
                        // a parse error keeps all four defaults.
                        String string = ((GatekeeperStore) ServiceLocator.getService(1, 41425, prefetcher.serviceContext)).getString(844695513595939L);
                        int[] iArr = null;
                        try {
                            JSONArray jSONArray = new JSONArray(string);
                            if (jSONArray.length() == 4) {
                                iArr = new int[]{jSONArray.getInt(0), jSONArray.getInt(1), jSONArray.getInt(2), jSONArray.getInt(3)};
                            }
                        } catch (Exception e2) {
                            Logger2.warn("BrowserPrefetchConfig", "MobileConfig getResourceLimit error");
                        }
                        if (!(iArr == null || iArr.length != 4)) {
                            prefetcher.mMaxConcurrentThreads = iArr[0];
                            prefetcher.mMaxBackgroundThreads = iArr[1];
                            prefetcher.mMaxForegroundThreads = iArr[2];
                            prefetcher.mMaxSpeculativeThreads = iArr[3];
                        }
                        // A parse error in either header map falls into the catch below, which
                        // soft-reports it and fails initialization.
                        prefetcher.mRequestHeaders = readStringMap((GatekeeperStore) ServiceLocator.getService(1, 41425, prefetcher.serviceContext), 844695513530402L);
                        prefetcher.mSecureRequestHeaders = readStringMap((GatekeeperStore) ServiceLocator.getService(1, 41425, prefetcher.serviceContext), 844695513464865L);
                    } catch (Exception e3) {
                        ((ErrorReporter7) ServiceLocator.getService(4, 16967, prefetcher.serviceContext)).softReport(StringUtil2.concat("BrowserPrefetcher", ".initializeResources.getRequestHeader"), "Failed get request header", e3);
                        z2 = false;
                    }
                }
            }
            // Stored before the remaining setup, so a failure is cached and later calls return
            // false at once until clearUserData.
            prefetcher.mInitialized = Boolean.valueOf(z2);
            if (!z2) {
                return false;
            }

            prefetcher.mPrefixWhitelist = readStringList((GatekeeperStore) ServiceLocator.getService(1, 41425, prefetcher.serviceContext), 844695513333791L, "prefech_ads_whitelist_url_prefixes");
            prefetcher.mDomainBlacklist = readStringList((GatekeeperStore) ServiceLocator.getService(1, 41425, prefetcher.serviceContext), 844695513399328L, "prefetch_blacklist_domains");

            if(prefetcher.mDomainBlacklist != null) {
                // The lazy service is requested only when a domain blacklist was parsed.
                prefetcher.mServiceFactory.get();
            }

            // Bounded by config, defaulting to 100 entries, and wrapped because prefetch tasks and
            // this thread can both reach it.
            prefetcher.mResultCache = Collections.synchronizedMap(new BoundedLinkedMap<>(((GatekeeperStore) ServiceLocator.getService(1, 41425, prefetcher.serviceContext)).getInt(564096709689978L, 100)));
            // On API 18 and above, the computed agent overwrites any configured User-Agent in both
            // maps. On older versions it is that same configured value.
            prefetcher.mUserAgent = prefetcher.getUserAgent();
            if (!(prefetcher.mUserAgent == null || prefetcher.mRequestHeaders == null)) {
                prefetcher.mRequestHeaders.put("User-Agent", prefetcher.mUserAgent);
            }
            if (!(prefetcher.mUserAgent == null || prefetcher.mSecureRequestHeaders == null)) {
                prefetcher.mSecureRequestHeaders.put("User-Agent", prefetcher.mUserAgent);
            }
            ((PrefetchManagerProvider) ServiceLocator.getService(14, 33581, prefetcher.serviceContext)).manager = new PrefetchManagerRef(prefetcher);
            ((GatekeeperStore) ServiceLocator.getService(1, 41425, prefetcher.serviceContext)).getBoolean(285245958591352L, false);
            prefetcher.shouldUsePrefetchExecutor();

            ((PrefetchCacheManager) ServiceLocator.getService(2, 33578, prefetcher.serviceContext)).isEnabled();
            prefetcher.mInitialized = Boolean.valueOf(true);
            return true;
        }
    }

    /**
     * Returns false for a null or non-network URI. With isSecure, a URI that starts with any
     * prefix in list is accepted even if its host is in list2. Otherwise the lowercased host is
     * checked against each domain in list2, and a match rejects it. A null or empty list2 accepts
     * every network URI that reaches that check.
     */
    public static boolean isValidUriToPrefetchInternal(List list, List list2, Uri uri,
                                                  boolean isSecure) {
        String toLowerCase;
        if (uri == null) {
            return false;
        }

        if (URLUtil.isNetworkUrl(uri.toString())) {
            if (isSecure) {
                if (list != null) {
                    String uri2 = uri.toString();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (uri2.startsWith((String) it.next())) {
                            return true;
                        }
                    }
                }
            }

            if(list2 != null) {
                if (!list2.isEmpty()) {
                    toLowerCase = uri.getHost().toLowerCase(Locale.ENGLISH);
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        if (UriValidator.domainMatches(toLowerCase, (String) it2.next())) {
                            uri.toString();
                            return false;
                        }
                    }
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Config int, 0 when not set.
     */
    public final int getVideoAutoplayLimit() {
        return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.serviceContext)).getInt(566720935560841L, 0);
    }

    public final Handler getHandler() {
        return (Handler) ServiceLocator.getService(6, 24638, this.serviceContext);
    }

    /**
     * Runs the helper's warmUpRunnable on the throttled prefetch executor rather than on the
     * caller's thread.
     */
    public final void scheduleCookieFlush() {
        this.mPrefetchExecutor.execute(((BrowserLiteIntentHelper) ServiceLocator.getService(11, 33567, this.serviceContext)).warmUpRunnable);
    }

    /**
     * A later outcome for the same URL replaces the earlier one, and the LRU evicts the least
     * recently used entry beyond 30.
     */
    public final void recordPrefetchResult(String str, PrefetchOutcome prefetchOutcome) {

        synchronized (mPrefetchCache) {
            this.mPrefetchCache.put(str, prefetchOutcome);
        }
    }

    /**
     * Synchronized on the instance, so only one prefetch runs at a time and a caller may block
     * while earlier futures are awaited. Only direct navigations record per-URL outcomes. Failures
     * are reported instead of thrown, and an interrupt while waiting only cancels the outstanding
     * tasks.
     */
    public final void prefetch(
            String url,
            GraphQLBrowserPrefetchType type, boolean shouldScroll, String linkContext) {
        int i = 1;
        synchronized (this) {

            // Wraps the single url. The second argument is 2 when shouldScroll is set and 1
            // otherwise.
            PrefetchTarget target = new PrefetchTarget(Arrays.asList(url),  shouldScroll ? 2 : i,true, url, false);

            synchronized (this) {
                // Clears a stale interrupt flag, so future.get below does not throw
                // InterruptedException at once.
                Thread.interrupted();
                boolean isDirectNavigation = target.isDirectNavigation;
                if (!initializeResources(this)) {
                    if (isDirectNavigation) {
                        recordPrefetchResult(target.url, PrefetchOutcome.RESOURCE_INIT_FAIL);
                    }
                } else if (((DialtoneFeatureGate) ServiceLocator.getService(15, 26166, this.serviceContext)).isFeatureEnabled(DialtoneFeature.ZERO_RATING)) {
                    if (isDirectNavigation) {
                        recordPrefetchResult(target.url, PrefetchOutcome.ZERO_RATING);
                    }
                } else {
                    if (isDirectNavigation) {
                        this.mVideoAutoplayCache.clear();

                        // A false result blocks the prefetch. For a direct navigation, the first
                        // collected entry is attached to the NO_VIDEO_AUTOPLAY outcome.
                        if (!((AutoplayBlocker) ServiceLocator.getService(13, 33159, this.serviceContext)).collect(this.mVideoAutoplayCache, this.mPolicy, true)) {
                            PrefetchOutcome prefetchOutcome = PrefetchOutcome.NO_VIDEO_AUTOPLAY;
                            if (!this.mVideoAutoplayCache.isEmpty()) {
                                prefetchOutcome.extra=((String) this.mVideoAutoplayCache.iterator().next());
                            }
                            recordPrefetchResult(target.url, prefetchOutcome);
                            return;
                        }
                    } else if (!((AutoplayBlocker) ServiceLocator.getService(13, 33159, this.serviceContext)).collect(null, this.mPolicy, false)) {
                        return;
                    }

                    ArrayList<String> mPrefetchList = new ArrayList<>();
                    try {
                        for (String str2 : (List<String>) target.uris) {

                            boolean ignoreCache = target.ignoreCache;
                            boolean z = true;
                            if (!Strings.isNullOrEmpty(str2)) {
                                if (isAlreadyPrefetched(str2, !ignoreCache)) {
                                    z = false;
                                }
                            } else {
                                z = false;
                            }

                            if (z) {
                                mPrefetchList.add(str2.replace(" ", "%20").replace("|", "%7C"));
                                continue;
                            }
                            // For a skipped URL on a direct navigation, its normalized cache entry
                            // is evicted.
                            String normalize = UriValidator.normalize(str2);
                            PrefetchCacheManager mCacheManager = (PrefetchCacheManager) ServiceLocator.getService(2, 33578, this.serviceContext);
                            if (target.isDirectNavigation) {
                                ((PrefetchCacheEvictor) ServiceLocator.getService(6, 33364, mCacheManager.scopedInjector)).evict(normalize);
                            }
                        }
                        if (!mPrefetchList.isEmpty()) {
                            if (isDirectNavigation) {
                                // Recorded under the unescaped target.url before any task starts.
                                // TIMEOUT and EXCEPTION below are keyed by the escaped URL, so
                                // with spaces or pipes in the URL they land under a different key.
                                recordPrefetchResult(target.url, PrefetchOutcome.NOT_FINISH);
                            }

                            HashMap<Future, String> hashMap = new HashMap<>();
                            // A direct navigation always runs exactly one task. Speculative
                            // targets get getLimitForType, which may be 0, and then nothing is
                            // submitted.
                            int limitForType = isDirectNavigation ? 1 : getLimitForType(target.depth);
                            ExecutorService mExecutor = (isDirectNavigation && ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.serviceContext)).getBoolean(285245958591352L, false) || (!isDirectNavigation && shouldUsePrefetchExecutor())) ? this.mPrefetchExecutor : this.mBackgroundExecutor;
                            Iterator<String> it2 = mPrefetchList.iterator();
                            while (it2.hasNext()) {
                                String str3 = it2.next();
                                // Stops at the limit; URLs past it are not submitted in this call.
                                if (hashMap.size() >= limitForType) {
                                    break;
                                }
                                hashMap.put(mExecutor.submit(new PrefetchTask(this, str3, target)), str3);
                            }
                            try {
                                // Each future is awaited in turn for up to 20000 ms, so a round of
                                // n tasks can block for up to n times 20 seconds.
                                for (Future future : hashMap.keySet()) {
                                    PrefetchResponse mResponse;
                                    String str4 = hashMap.get(future);
                                    try {
                                        mResponse = (PrefetchResponse) future.get(20000L, TimeUnit.MILLISECONDS);
                                        // Only render-blocking direct navigations are cached, and
                                        // only when the current limit for this depth is above 0.
                                        // The response's content string is passed to cacheResponse
                                        // together with its normalized form.
                                        if (isDirectNavigation && mResponse != null && mResponse.headerSet != null
                                                && type == GraphQLBrowserPrefetchType.RENDER_BLOCKING
                                                && getLimitForType(target.depth) > 0) {
                                            String str6 = mResponse.content;
                                            if (!Strings.isNullOrEmpty(str6)) {
                                                CachedPrefetchResult cachedPrefetchResult = mResponse.headerSet;
                                                PrefetchCacheEntry prefetchCacheEntry = ((PrefetchCacheManager) ServiceLocator.getService(2, 33578, this.serviceContext))
                                                        .cacheResponse(str6, UriValidator.normalize(str6), cachedPrefetchResult);
                                                if (prefetchCacheEntry != null) {
                                                    // With the flag on, persistence runs on the prefetch
                                                    // executor. Otherwise extractHtmlResource runs on
                                                    // this thread, inside the instance lock.
                                                    if (shouldUsePrefetchExecutor()) {
                                                        this.mPrefetchExecutor.execute(new CachePersistTask(this, prefetchCacheEntry));
                                                        continue;
                                                    }
                                                    ((BrowserLiteIntentHelper) ServiceLocator.getService(11, 33567, this.serviceContext)).extractHtmlResource((Context) ServiceLocator.getService(0, 41360, this.serviceContext), prefetchCacheEntry);
                                                }
                                            }
                                        }
                                    } catch (TimeoutException e2) {
                                        if (isDirectNavigation) {
                                            recordPrefetchResult(str4, PrefetchOutcome.TIMEOUT);
                                        }
                                        // Cancelling with interrupt stops a task that overran 20
                                        // seconds.
                                        future.cancel(true);
                                    } catch (InterruptedException e3) {
                                        // Rethrown to the outer handler, which cancels every
                                        // submitted future.
                                        throw e3;
                                    } catch (Exception e4) {
                                        // Walks to the root cause, so the report shows the
                                        // original failure rather than the ExecutionException
                                        // wrapper.
                                        Throwable th = e4;
                                        while (th.getCause() != null) {
                                            th = th.getCause();
                                        }
                                        if (isDirectNavigation) {
                                            recordPrefetchResult(str4, PrefetchOutcome.EXCEPTION);
                                        }
                                        ErrorReporter7 mErrorReporter2 = (ErrorReporter7) ServiceLocator.getService(4, 16967, this.serviceContext);
                                        ErrorBuilder e = ErrorBuilder.create(StringUtil2.concat("BrowserPrefetcher", ".prefetch"), StringUtil2.concat("Prefetch failed ", hashMap.get(future)));
                                        e.cause = th;
                                        mErrorReporter2.report(e.build());
                                    }

                                }
                                if (shouldInjectCookies(this) && !isCookieInjectionDisabled(this) && !this.mResultCache.isEmpty()) {
                                    BrowserLiteIntentHelper mBrowserHelper = (BrowserLiteIntentHelper) ServiceLocator.getService(11, 33567, this.serviceContext);
                                    Context mAppContext = (Context) ServiceLocator.getService(0, 41360, this.serviceContext);
                                    Map mCookieList = this.mResultCache;

                                    // On API 19 and above, the collected cookies are synced
                                    // synchronously on this thread.
                                    if (Build.VERSION.SDK_INT >= 19) {
                                        new CookieSyncTask(mCookieList, false, mAppContext, false).run();
                                    }
                                    if (!BrowserLiteIntentHelper.isWarmUpEnabled(mBrowserHelper)) {

                                        Bundle extras = BrowserLiteIntentHelper.buildExtras(mBrowserHelper);
                                        if (extras == null) {
                                            extras = new Bundle();
                                        }
                                        extras.putBoolean("EXTRA_FLUSH_COOKIES", false);
                                        Bundle bundle = new Bundle();
                                        // A synchronizedMap wrapper is never a HashMap, so the
                                        // cookie map is copied into a serializable HashMap for the
                                        // Bundle.
                                        bundle.putSerializable("BrowserLiteIntent.EXTRA_COOKIES",
                                                mCookieList instanceof HashMap ? (HashMap) mCookieList : new HashMap(mCookieList));

                                        if (extras != null) {
                                            bundle.putAll(extras);
                                        }

                                        SaveLinkNavigator.navigate(mAppContext, "ACTION_INJECT_COOKIES", bundle, false);

                                    }
                                    // Cleared so the same cookies are not injected again in the
                                    // next round.
                                    this.mResultCache.clear();
                                }
                            } catch (InterruptedException e5) {
                                for (Iterator<Future> it4 = hashMap.keySet().iterator(); it4.hasNext(); ) {
                                    it4.next().cancel(true);
                                }
                            }

                        }
                    } catch (Exception e6) {
                        // Catches failures from filtering, submission or the cache calls, and
                        // records one EXCEPTION for the whole target.
                        if (isDirectNavigation) {
                            recordPrefetchResult(target.url, PrefetchOutcome.EXCEPTION);
                        }
                        ErrorReporter7 mErrorReporter3 = (ErrorReporter7) ServiceLocator.getService(4, 16967, this.serviceContext);
                        ErrorBuilder cr2 = ErrorBuilder.create(StringUtil2.concat("BrowserPrefetcher", ".prefetch"), "Prefetch failed urls " + target.uris);
                        cr2.cause = e6;
                        mErrorReporter3.report(cr2.build());
                    }
                }
            }
        }
    }

    /**
     * Allowed only when the user preference does not disable prefetching and the config flag, true
     * by default, is on.
     */
    public final boolean isPrefetchAllowed() {
        return !((FbSharedPreferences) ServiceLocator.getService(5, 25872, this.serviceContext)).Arc(PrefetchPrefKeys.PREFETCH_DISABLED, false) && ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.serviceContext)).getBoolean(2306128255172481915L, true);
    }

    public final boolean isOnCellularNetwork() {
        return ((DeviceConditionHelper) ServiceLocator.getService(7, 26180, this.serviceContext)).isMetered(false) && !((FbNetworkManager) ServiceLocator.getService(8, 27300, this.serviceContext)).A0L();
    }

    /**
     * Returns true when the normalized URL is a key in the disk cache's uriMap, whatever its
     * mapped value. When z is true, it also returns true for any recent outcome except
     * VPV_NOT_TRIGGERED. With z false only the disk cache is consulted.
     */
    public final boolean isAlreadyPrefetched(String str, boolean z) {
        boolean z2;
        PrefetchCacheManager mCacheManager = ((PrefetchCacheManager) ServiceLocator.getService(2, 33578, this.serviceContext));

        synchronized (mCacheManager.uriMap) {
            z2 = mCacheManager.uriMap.containsKey(UriValidator.normalize(str));
        }

        if (z2) {
            return true;
        }
        if (z) {
            PrefetchOutcome prefetchOutcome = (PrefetchOutcome) mPrefetchCache.get(str);
            if (prefetchOutcome != null) {
                if (prefetchOutcome == PrefetchOutcome.VPV_NOT_TRIGGERED) {
                    return false;
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Requests without a Cookie header are always allowed. With cookies, depth 1 and depth 2 each
     * depend on their own config flag, and any other depth is refused.
     */
    public boolean checkCanPrefetchWithCookie(PrefetchTarget target,Map map) {
        boolean z = false;
        boolean z2 = !TextUtils.isEmpty((CharSequence) map.get("Cookie"));
        if (!z2) {
            return true;
        }
        if (target.depth == 1) {
            return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.serviceContext)).hasFlag(285245958067062L);
        }
        if (target.depth == 2) {
            return ((GatekeeperStore) ServiceLocator.getService(1, 41425, this.serviceContext)).hasFlag(285245958001525L);
        }
        return z;
    }

    /**
     * Resets the disk cache and in-memory state and sets mInitialized to null, so the next
     * prefetch re-runs initializeResources. mResultCache stays null until then. Thread limits and
     * URL lists are not reset here.
     */
    @Override
    public final void clearUserData() {
        ((PrefetchCacheManager) ServiceLocator.getService(2, 33578, this.serviceContext)).reset();
        this.mPrefetchCache.evictAll();
        this.mVideoAutoplayCache.clear();
        this.mResultCache = null;

        this.mUserAgent = null;
        this.mRequestHeaders = null;
        this.mSecureRequestHeaders = null;

        this.mInitialized = null;
    }
}
