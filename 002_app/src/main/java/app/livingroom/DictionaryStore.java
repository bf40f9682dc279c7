package app.livingroom;

/**
 * Its store is cast to DatabaseSupplier to open the dictionary database.
 */
public final class DictionaryStore
{
    public final PreferenceStore store;

    public DictionaryStore(InjectorContext injectorContext)
    {
        this.store = PreferenceStore.getInstance(injectorContext);
        return;
    }
}
