/*
 * Schema helper for the "feed" database at version 65, holding the home stories and ranking
 * signals tables, with its own upgrade steps around the base class's.
 */
package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class FeedDatabaseHelper extends BaseDatabaseHelper {
    public static volatile FeedDatabaseHelper sInjector;

    public FeedDatabaseHelper(LivePersistenceConfigFactory defaultConfigFactory) {
        super("feed", 65, ImmutableList.of(new HomeStoriesTable(), new RankingSignalsTable()), true, defaultConfigFactory.buildConfig(true));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The single step from 63 to 64 only adds a column that defaults to NULL, then returns and
        // skips the base upgrade.
        if (oldVersion == 63 && newVersion == 64) {
            db.execSQL(BaseTable.alterTable("home_stories", HomeStoriesColumns.UPGRADE_COLUMN, "NULL"));
            return;
        }
        super.onUpgrade(db, oldVersion, newVersion);
        // Databases from version 34 or older also drop four legacy tables, after the base upgrade
        // has run.
        if (oldVersion <= 34) {
            db.execSQL("drop table if exists feed_unit_partial;");
            db.execSQL("drop table if exists feedback;");
            db.execSQL("drop table if exists feed_unit_impression;");
            db.execSQL("drop table if exists feed_unit_low_engagement;");
        }
    }
}
