package app.livingroom;

/**
 * The channel feed and video player experiments: the mobile config they are read from, under the
 * names callers read it by, and the switches made from it. Each switch starts off (the counts at
 * their defaults, no story limit); the callers that know a switch's config key read the config
 * directly.
 */
public class ExperimentsHolder extends ChannelFeedConfig {
    private static volatile ExperimentsHolder instance;

    public final MobileConfig config;
    public final MobileConfig experimentConfig;
    public final MobileConfig configReader;
    public boolean mInitialized;
    public boolean enabled;
    public boolean tapControlsEnabled;
    public boolean inlineEnabled;
    public boolean fullscreenEnabled;
    public boolean defaultEnabled;
    public boolean viewBindingDisabled;
    public boolean reorderEnabled;
    public boolean adaptiveChainingEnabled;
    public boolean prerollExperimentOn;
    public boolean newFeedViewEnabled;
    public boolean bannerEnabled;
    public boolean resumeFromAttachedEnabled;
    public boolean titleAutoHideDisabled;
    public boolean autoplayNextEnabled;
    public int initialFetchCount = 5;
    // -1 is no limit on the stories a channel feed shows.
    public int maxStoryCount = -1;

    public ExperimentsHolder(MobileConfig config) {
        this.config = config;
        this.experimentConfig = config;
        this.configReader = config;
        this.mInitialized = true;
    }

    public static ExperimentsHolder getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ExperimentsHolder.class) {
                if (instance == null) {
                    instance = new ExperimentsHolder(MobileConfigProvider.getInstance(injector));
                }
            }
        }
        return instance;
    }

    public static ExperimentsHolder create(InjectorLike injector) {
        return getInstance(injector);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isViewBindingDisabled() {
        return viewBindingDisabled;
    }

    public boolean isReorderEnabled() {
        return reorderEnabled;
    }

    public boolean isAdaptiveChainingEnabled() {
        return adaptiveChainingEnabled;
    }

    public boolean isNewFeedViewEnabled() {
        return newFeedViewEnabled;
    }

    public boolean isBannerEnabled() {
        return bannerEnabled;
    }

    public boolean isResumeFromAttachedEnabled() {
        return resumeFromAttachedEnabled;
    }

    public boolean isTitleAutoHideDisabled() {
        return titleAutoHideDisabled;
    }

    public boolean isPrerollExperimentOn() {
        return prerollExperimentOn;
    }
}
