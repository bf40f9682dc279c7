/*
 * Shared state for the dictionary update: preferences holding the imported version, the configured
 * version, the dictionary database and the provider scope for the dictionary download.
 * Constructing it opens or creates the database.
 */
package app.livingroom;

public final class TransliterationState
{
    public final PreferenceStore preferenceStore;

    public final DualLayoutConfig downloadConfig;

    public final DictionaryStore dictionaryStore;

    public ScopeSnapshot hindiDictionaryProvider;

    /**
     * Fixed at class load to the Hindi language id; DictionaryUpdateTask uses it for its rows and
     * its version key.
     */
    public static final int hindiScriptId;

    static
    {
        hindiScriptId = Language.HINDI.id;
    }

    public TransliterationState(InjectorContext injectorContext)
    {
        this.hindiDictionaryProvider = new ScopeSnapshot(0, injectorContext);
        this.preferenceStore = PreferenceStore.getInstance(injectorContext);
        this.dictionaryStore = new DictionaryStore(injectorContext);
        this.downloadConfig = new DualLayoutConfig(injectorContext);
        return;
    }
}
