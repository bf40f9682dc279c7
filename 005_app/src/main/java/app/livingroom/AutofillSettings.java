package app.livingroom;

/**
 * The in-app browser's autofill settings, as the mobile config gives them. Each check takes the
 * value used when the config has none.
 */
public final class AutofillSettings {
    private static final long ENABLED = "iab_autofill_enabled".hashCode();
    private static final long NO_PROMPT_MODE = "iab_autofill_no_prompt_mode".hashCode();
    private static final long CONTENT_EXPERIMENT_GROUP = "iab_autofill_content_group".hashCode();
    private static final long MULTIPLE_ENTRIES = "iab_autofill_multiple_entries".hashCode();
    public final ExperimentConfig3 gatekeeper;

    public AutofillSettings(InjectorContext injector) {
        this.gatekeeper = MobileConfigProvider.getInstance(injector);
    }

    public final boolean isEnabled(boolean defaultValue) {
        return gatekeeper.getBoolean(ENABLED, defaultValue);
    }

    /** Whether autofill fills in without asking first. */
    public final boolean isNoPromptMode(boolean defaultValue) {
        return gatekeeper.getBoolean(NO_PROMPT_MODE, defaultValue);
    }

    /** The group of the autofill content experiment the viewer is in; true for the test group. */
    public final boolean getExperimentGroup(boolean defaultValue) {
        return gatekeeper.getBoolean(CONTENT_EXPERIMENT_GROUP, defaultValue);
    }

    public final boolean isMultipleEntries(boolean defaultValue) {
        return gatekeeper.getBoolean(MULTIPLE_ENTRIES, defaultValue);
    }
}
