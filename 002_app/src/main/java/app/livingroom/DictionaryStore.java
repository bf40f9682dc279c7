package app.livingroom;

/**
 * Its store is cast to DatabaseSupplier to open the dictionary database.
 */
public final class DictionaryStore
{
    public final PreferenceStoreProvider store;

    public DictionaryStore(InjectorContext injectorContext)
    {
        this.store = PreferenceStoreProvider.getInstance(injectorContext);
        return;
    }
}
