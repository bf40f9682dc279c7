/*
 * Declares the live_persistance schema, which holds only the live_data table, with persistence
 * options built with keepAlive set to true.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class LivePersistenceStoreSpec extends BaseDatabaseHelper {
    public LivePersistenceStoreSpec(LivePersistenceConfigFactory persistenceConfigFactory) {
        super("live_persistance", 64, ImmutableList.of(new LiveDataTable()), true, persistenceConfigFactory.buildConfig(true));
    }
}
