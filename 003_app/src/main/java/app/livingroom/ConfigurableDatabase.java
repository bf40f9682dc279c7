/*
 * BaseDatabaseOpener whose constructor passes the given context, config, helper list and database
 * name straight through unchanged.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

public final class ConfigurableDatabase extends BaseDatabaseOpener {
    public ConfigurableDatabase(Context context, DatabaseConfig databaseConfig,
            ImmutableList<BaseDatabaseHelper> dbHelpers, String databaseName) {
        super(context, databaseConfig, dbHelpers, databaseName);
    }
}
