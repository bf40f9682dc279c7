package app.livingroom;

/**
 * Wraps the shared preference store provider. The config built in the constructor is not kept.
 */
public final class TransliterationStore
{
    public final PreferenceStoreProvider store;

    public TransliterationStore(InjectorContext injectorContext)
    {
        this.store = PreferenceStoreProvider.getInstance(injectorContext);
        new DualLayoutConfig(injectorContext);
        return;
    }
}
