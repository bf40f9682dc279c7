/*
 * Mutable transliteration settings: a preference store and layout config, plus the enabled flag
 * and script id that TransliterationController.setActiveScript changes.
 */
package app.livingroom;

public final class TransliterationSettings
{
    public final PreferenceStore store;

    public final DualLayoutConfig downloadConfig;

    public boolean enabled;

    public int scriptId;

    public TransliterationSettings(InjectorContext injectorContext, int scriptId)
    {
        this.store = PreferenceStore.getInstance(injectorContext);
        this.downloadConfig = new DualLayoutConfig(injectorContext);
        // Starts disabled; setActiveScript with a non-English id turns it on.
        this.enabled = false;
        this.scriptId = scriptId;
        return;
    }
}
