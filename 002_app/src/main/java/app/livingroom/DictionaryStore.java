package app.livingroom;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The dictionary database, with its dictionary_table; its store is cast to DatabaseSupplier to
 * open it.
 */
public final class DictionaryStore
{
    public final Object store;

    public DictionaryStore(InjectorContext injectorContext)
    {
        SQLiteDatabase database = ContextProvider.getApplicationContext(injectorContext).openOrCreateDatabase("transliteration_dictionary", Context.MODE_PRIVATE, null);
        database.execSQL(DictionaryColumns.CREATE_TABLE);
        this.store = new DatabaseSupplier(database);
        return;
    }
}
