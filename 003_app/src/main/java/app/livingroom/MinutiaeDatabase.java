/*
 * Application-wide database opener named "minutiae_db" over the single MinutiaeTables helper.
 * MinutiaeManager's factory creates the one instance lazily.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class MinutiaeDatabase extends BaseDatabaseOpener {
    public static volatile MinutiaeDatabase instance;

    public MinutiaeDatabase(Context context, DatabaseConfig databaseConfig, MinutiaeTables minutiaeTables) {
        super(context, databaseConfig, ImmutableList.of(minutiaeTables), "minutiae_db");
    }
}
