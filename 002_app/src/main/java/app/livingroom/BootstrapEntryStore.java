package app.livingroom;

import android.database.sqlite.SQLiteDatabase;

import com.facebook.search.bootstrap.memorylookup.MemoryLookupManager;

/**
 * Writes the search bootstrap's entities (binding 27437): the database they are in, the memory
 * lookup that mirrors them, the gates and the reporter of failed writes.
 */
public final class BootstrapEntryStore {
    public final GatekeeperStore gatekeeper;
    public final MemoryLookupManager memoryLookup;
    public final BootstrapDatabase databaseOpener;
    public final GraphSearchErrorReporter errorReporter;

    public BootstrapEntryStore(InjectorContext injector) {
        ScopeSnapshot scope = new ScopeSnapshot(3, injector);
        this.gatekeeper = (GatekeeperStore) ServiceLocator.getService(0, 41425, scope);
        this.memoryLookup = (MemoryLookupManager) ServiceLocator.getService(1, 27438, scope);
        this.databaseOpener = BootstrapDatabase.getInstance(injector);
        this.errorReporter = GraphSearchErrorReporter.getInstance(injector);
    }

    /** Deletes one entity with its indexed data; the caller holds the transaction. */
    public static void deleteEntry(BootstrapEntryStore store, SQLiteDatabase db, String entityId) {
        String[] args = {entityId};
        db.delete("entities_data", EntityColumns.entityInternalId.name + " = ?", args);
        db.delete("entities_phonetic_data", PhoneticEntityColumns.entityInternalId.name + " = ?", args);
        db.delete("entities", EntitiesColumns.entityId.name + " = ?", args);
    }
}
