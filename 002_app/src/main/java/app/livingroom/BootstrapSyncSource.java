package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

/**
 * The part of search_bootstrap_db that the bootstrap sync fills: the entities and keywords with
 * their indexed data. It keeps the preferences the sync state is stored in and the reporter of
 * its failures.
 */
@Singleton
public final class BootstrapSyncSource extends BaseDatabaseHelper {
    public static volatile BootstrapSyncSource instance;
    public final FbSharedPreferences prefs;
    public final GraphSearchErrorReporter errorReporter;

    public BootstrapSyncSource(FbSharedPreferences prefs, GraphSearchErrorReporter errorReporter) {
        super("search_bootstrap", 1, ImmutableList.of(new EntitiesTable(), new EntitiesDataTable(), new EntitiesPhoneticDataTable(), new KeywordsTable(), new KeywordsDataTable(), new MarketplaceKeywordsDataTable()));
        this.prefs = prefs;
        this.errorReporter = errorReporter;
    }
}
