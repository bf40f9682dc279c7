package app.livingroom;

import com.google.common.base.Supplier;

/**
 * A store bound to one table of the database its supplier gives.
 */
public class DatabaseTableStore {
    public final Supplier databaseSupplier;
    public final String tableName;

    public DatabaseTableStore(Supplier databaseSupplier, String tableName) {
        this.databaseSupplier = databaseSupplier;
        this.tableName = tableName;
    }
}
