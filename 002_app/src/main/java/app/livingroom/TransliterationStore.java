/*
 * Holds the shared preference store for transliteration.
 */
package app.livingroom;

public final class TransliterationStore
{
    public final PreferenceStore store;

    public TransliterationStore(InjectorContext injectorContext)
    {
        this.store = PreferenceStore.getInstance(injectorContext);
        new DualLayoutConfig(injectorContext);
        return;
    }
}
