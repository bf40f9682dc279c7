/*
 * Reads the stored list of pages the viewer administers from a SQLite table and rebuilds it as a
 * GraphQL-style Viewer tree, wrapped in a prefetch result marked as stale cache. A lazily created
 * singleton gathers the database handle, preferences and main-thread checker from an injector.
 * loadAdminedPages queries the table, turns each row into a page model, collects the models into a
 * connection with a count, and attaches the last database update time from shared preferences. The
 * load must run off the UI thread, and it yields null when there are no rows or an expected column
 * is missing.
 */
package app.livingroom;

import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;

import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.pages.adminedpages.protocol.AdminedPagesPrefetchMethod;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Singleton;

@Singleton
public final class AdminedPagesCache {
    /**
     * Written only under the class lock in getInstance but read outside it; volatile lets the
     * unlocked read see a fully built instance.
     */
    public static volatile AdminedPagesCache sInstance;
    /**
     * The loader finds each column by name, so the order here only shapes the query projection.
     * COVER_PHOTO_URL exists in the table but is not requested.
     */
    private static final String[] PROJECTION = new String[]{AdminedPagesColumns.PAGE_ID.toString(), AdminedPagesColumns.PAGE_NAME.toString(), AdminedPagesColumns.PROFILE_PIC_URL.toString(), AdminedPagesColumns.VIEWER_PROFILE_PERMISSIONS.toString(), AdminedPagesColumns.CAN_VIEWER_PROMOTE.toString(), AdminedPagesColumns.ACCESS_TOKEN.toString()};
    public final Clock clock;
    public final SqliteDatabaseApi database;
    public final MainThreadExecutor2 mainThreadExecutor;
    private final ViewerContextHolder viewerContextHolder;
    private final FbSharedPreferences sharedPreferences;
    private final JsonCacheFactory jsonCacheFactory;
    private final GatekeeperStore gatekeeperStore;
    public final PageDataStore pageDataStore;

    /**
     * Double-checked lazy creation: the unlocked null test skips locking once an instance exists.
     * Inside the lock, ScopeGuard.enter receives the current instance, and nothing is built when
     * it returns null, in which case the current value of sInstance is returned.
     */
    public static final AdminedPagesCache getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (AdminedPagesCache.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(sInstance, injector);
                if (scopeGuard != null) {
                    try {
                        // Built from the application injector rather than the one passed in, so
                        // the singleton's dependencies come from application scope.
                        sInstance = new AdminedPagesCache(injector.getApplicationInjector());
                    } finally {
                        // Runs in finally, so the guard is exited even when construction throws.
                        scopeGuard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    private AdminedPagesCache(InjectorLike injector) {
        this.viewerContextHolder = ViewerContextHolder.getInstance(injector);
        this.mainThreadExecutor = MainThreadExecutor2.getInstance(injector);
        this.sharedPreferences = PrefsProvider.getInstance(injector);
        this.jsonCacheFactory = new JsonCacheFactory(injector);
        this.gatekeeperStore = MobileConfigProvider.getInstance(injector);
        this.pageDataStore = PageDataStore.getInstance(injector);
        this.clock = ClockProvider.get();
        // The database is chosen by a mobile config flag.
        this.database = this.jsonCacheFactory.createDatabase(this.viewerContextHolder, ((ExperimentConfig3) this.gatekeeperStore).getBoolean(288608917398122L));
    }

    /**
     * Static, with the cache passed in. It returns a one-element list holding the rebuilt result,
     * or null when the table is empty or any of the six projected columns cannot be found by name.
     * A row whose conversion throws IllegalArgumentException is dropped and does not fail the
     * load.
     */
    public static final ArrayList loadAdminedPages(AdminedPagesCache adminedPagesCache) {
        // Guards against running the database query on the UI thread.
        adminedPagesCache.mainThreadExecutor.assertNotOnUiThread();
        SQLiteQueryBuilder sQLiteQueryBuilder = new SQLiteQueryBuilder();
        sQLiteQueryBuilder.setTables("admined_pages_table");
        Cursor cursor = null;
        ArrayList arrayList = new ArrayList<>();
        try {
            // No selection, grouping or ordering is given, so every row of the table is read, in
            // the database's own order.
            cursor = adminedPagesCache.database.queryWithBuilder(sQLiteQueryBuilder, PROJECTION, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                ImmutableList.Builder builder = new ImmutableList.Builder();
                HashMap hashMap = new HashMap<>();
                // Counts only rows that reach the list, so the connection's count matches the
                // pages emitted; for example, five rows with one skipped gives 4.
                int i = 0;
                int columnIndex = cursor.getColumnIndex(AdminedPagesColumns.PAGE_ID.name);
                int columnIndex2 = cursor.getColumnIndex(AdminedPagesColumns.PAGE_NAME.name);
                int columnIndex3 = cursor.getColumnIndex(AdminedPagesColumns.PROFILE_PIC_URL.name);
                int columnIndex4 = cursor.getColumnIndex(AdminedPagesColumns.VIEWER_PROFILE_PERMISSIONS.name);
                int columnIndex5 = cursor.getColumnIndex(AdminedPagesColumns.CAN_VIEWER_PROMOTE.name);
                int columnIndex6 = cursor.getColumnIndex(AdminedPagesColumns.ACCESS_TOKEN.name);
                // An index of -1 means that column is absent, and the method then falls through to
                // return null instead of reading with bad indexes.
                if (!(columnIndex == -1 || columnIndex2 == -1 || columnIndex3 == -1 || columnIndex5 == -1 || columnIndex4 == -1 || columnIndex6 == -1)) {
                    do {
                        ImmutableList permissions = null;
                        String string2;
                        String string3;
                        GSMBuilderShape0S0000000 pageBuilder;
                        try {
                            // Permissions are stored as one string joined by ':' and split back
                            // into a list here; an empty or null value leaves permissions null.
                            String string = cursor.getString(columnIndex4);
                            if (!StringUtil.isEmptyOrNull(string)) {
                                ImmutableList.Builder builder2 = new ImmutableList.Builder();
                                builder2.addAll(StringUtil.split(string, ':'));
                                permissions = builder2.build();
                            }
                            string2 = cursor.getString(columnIndex);
                            string3 = cursor.getString(columnIndex6);
                            pageBuilder = GSTModelShape1S0000000.A16(GraphQLServiceHolder.getServiceFactory(), 4);
                            pageBuilder.setStringAt(string2, 19);
                            pageBuilder.setStringAt(cursor.getString(columnIndex2), 28);
                            GSMBuilderShape0S0000000 builder3 = GSTModelShape1S0000000.A16(GraphQLServiceHolder.getServiceFactory(), 6);
                            builder3.setStringAt(cursor.getString(columnIndex3), 42);
                            pageBuilder.A0E(builder3.A08(11), 45);
                            pageBuilder.A0F(permissions, 13);
                            GSMBuilderShape0S0000000 builder4 = GSTModelShape1S0000000.A16(GraphQLServiceHolder.getServiceFactory(), 5);
                            // The promote flag is stored as text and parsed with Boolean.valueOf,
                            // so only a case-insensitive "true" gives true, and null or any other
                            // text gives false.
                            builder4.A0H(Boolean.valueOf(cursor.getString(columnIndex5)), 5);
                            pageBuilder.A0E(builder4.A08(9), 1);
                        } catch (IllegalArgumentException e) {
                            // Rows that cannot be turned into a page model are skipped.
                            continue;
                        }
                        // Reached only when every field was set without throwing, which keeps the
                        // list, the token map and the count in step.
                        builder.add(pageBuilder.A08(10));
                        // Maps page id to access token; a repeated id would overwrite the earlier
                        // entry, though page_id is the table's primary key.
                        hashMap.put(string2, string3);
                        i++;
                    } while (cursor.moveToNext());
                    // Assembles the wrapper trees: the page list and count go into a connection,
                    // and the connection is set as admined_pages on a Viewer tree.
                    GraphQLServiceFactory graphQLServiceFactory = GraphQLServiceHolder.getServiceFactory();
                    Class<GSMBuilderShape0S0000000> builderClass = GSMBuilderShape0S0000000.class;
                    TreeBuilderJNI viewerBuilder = (GSMBuilderShape0S0000000) graphQLServiceFactory.newTreeBuilder("Viewer", builderClass, 967998228);
                    GSMBuilderShape0S0000000 connectionBuilder = (GSMBuilderShape0S0000000) GraphQLServiceHolder.getServiceFactory().newTreeBuilder("AdminedPagesConnection", builderClass, 1825635766);
                    connectionBuilder.A0F(builder.build(), 8);
                    connectionBuilder.A0C(i, 1);
                    viewerBuilder.setTree("admined_pages", (GSTModelShape1S0000000) ((TreeBuilderJNI) connectionBuilder).getResult(GSTModelShape1S0000000.class, 1825635766));
                    // Falls back to 0 when the preference was never written, so a never-stamped
                    // cache reports an update time of 0.
                    long lastUpdateTime = adminedPagesCache.sharedPreferences.B6s(AdminedPagesCacheKeys.LAST_DB_UPDATE_TIME, 0L);
                    // Always marked FROM_CACHE_STALE; this method never compares the timestamp
                    // with the clock.
                    arrayList.add(new AdminedPagesPrefetchMethod.Result(FetchRequestKind.FROM_CACHE_STALE, lastUpdateTime, (GSTModelShape1S0000000) viewerBuilder.getResult(GSTModelShape1S0000000.class, 967998228)));
                    return arrayList;
                }
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
