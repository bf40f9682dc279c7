package app.livingroom;

import javax.inject.Singleton;

/**
 * The app's one holder of the mobile config that the video and lead ads screens read their gates
 * and numbers from.
 */
@Singleton
public final class ConfigHolder2 {
    private static volatile ConfigHolder2 instance;
    public final GatekeeperStore config;
    /** The same store, under the names some callers read it by. */
    public final GatekeeperStore gatekeeper;
    public final GatekeeperStore experimentConfig;
    /** The session's gatekeepers, read by index. */
    public final GatekeeperStore2 settings;

    // This holder's own params in the mobile config; the fallback mode is the one the inline
    // overlay also reads directly.
    private static final long LIVE_SCRIBE_ENABLED = 284099221000001L;
    private static final long LIVE_SCRIBE_INLINE = 284099221000002L;
    private static final long LIVE_SCRIBE_FALLBACK = 284099221000003L;
    private static final long WATCH_ENABLED = 284099221000004L;
    private static final long STORIES_ENABLED = 284099221000005L;
    private static final long COMPACT_SPACING = 284099221000006L;
    private static final long LIVE_SCRIBE_LEVEL = 565574221000001L;
    private static final long SCRIBE_MODE = 565574221000002L;
    private static final long PREVIEW_THRESHOLD_MS = 565574221000003L;
    private static final long FALLBACK_MODE = 565574195414219L;
    private static final long LEAD_GEN_EXIT_CONFIRMATION = 284099221000007L;
    private static final long LEAD_GEN_NEW_DESIGN = 284099221000008L;
    private static final long LEAD_GEN_OPEN_CONFIRMATION = 284099221000009L;

    private ConfigHolder2(InjectorLike injector) {
        this.config = MobileConfigProvider.get(injector);
        this.gatekeeper = this.config;
        this.experimentConfig = this.config;
        this.settings = GatekeeperProvider.get(injector);
    }

    public static final ConfigHolder2 getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ConfigHolder2.class) {
                if (instance == null) {
                    instance = new ConfigHolder2(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /** True once the store holds config values; before that every read gives its default. */
    public final boolean isConfigured() {
        return this.config.getSourceState() == 1;
    }

    public final boolean isSet() {
        return isConfigured();
    }

    public final boolean isFlagEnabled(long param) {
        return this.config.getBoolean(param);
    }

    /** Live scribe on any surface. */
    public final boolean isEnabled() {
        return this.config.getBoolean(LIVE_SCRIBE_ENABLED);
    }

    /** Live scribe on inline players; needs live scribe itself. */
    public final boolean isEnabledForInline() {
        return isEnabled() && this.config.getBoolean(LIVE_SCRIBE_INLINE);
    }

    public final int getLevel() {
        return (int) this.config.getLong(LIVE_SCRIBE_LEVEL);
    }

    public final int getScribeMode() {
        return (int) this.config.getLong(SCRIBE_MODE);
    }

    public final boolean isFallbackEnabled() {
        return this.config.getBoolean(LIVE_SCRIBE_FALLBACK);
    }

    public final int getFallbackMode() {
        return (int) this.config.getLong(FALLBACK_MODE);
    }

    /** Playback position in ms below which a preview restarts from the beginning; 0 turns it off. */
    public final int getPreviewThreshold() {
        return (int) this.config.getLong(PREVIEW_THRESHOLD_MS);
    }

    public final boolean isWatchEnabled() {
        return this.config.getBoolean(WATCH_ENABLED);
    }

    public final boolean isStoriesEnabled() {
        return this.config.getBoolean(STORIES_ENABLED);
    }

    /** Whether closing a lead form asks first; only a form with its config can ask. */
    public final boolean isExitConfirmationEnabled(LeadGenFormConfig formConfig) {
        return formConfig != null && this.config.getBoolean(LEAD_GEN_EXIT_CONFIRMATION);
    }

    public final boolean useCompactSpacing() {
        return this.config.getBoolean(COMPACT_SPACING);
    }

    /** Whether the lead form of the action submits by the new slide-to-submit design. */
    public final boolean isNewDesignEnabled(LeadGenDeferredAction deferredAction) {
        return deferredAction != null && this.config.getBoolean(LEAD_GEN_NEW_DESIGN, false);
    }

    /** Whether the lead form of the action asks the viewer to confirm before it opens its questions. */
    public final boolean shouldShowConfirmation(LeadGenDeferredAction deferredAction) {
        return deferredAction != null && this.config.getBoolean(LEAD_GEN_OPEN_CONFIRMATION, false);
    }
}
