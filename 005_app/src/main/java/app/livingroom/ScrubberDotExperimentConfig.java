/*
 * Lazily loaded experiment settings for the scrubber-dot code, held in one application-wide
 * instance. On its first call, each getter reads its value from the store by a numeric key, caches
 * it in a private field and sets a matching Loaded flag. Later calls return the cached value
 * without touching the store. Integer settings are read as longs and narrowed to int. getInstance
 * builds the instance under a class lock, using the store taken from the application injector.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ScrubberDotExperimentConfig {
    /**
     * Volatile, so the unlocked null check in getInstance sees a fully built instance once another
     * thread has published it.
     */
    private static volatile ScrubberDotExperimentConfig instance;
    public int intValue;
    public boolean booleanValue1;
    public boolean booleanValue2;
    public boolean booleanValue3;
    public boolean booleanValue4;
    public boolean booleanValue5;
    public boolean booleanValue6;
    public boolean booleanValue7;
    public boolean booleanValue8;
    public boolean booleanValue9;
    public boolean booleanValue10;
    /**
     * Cached values; each one means something only once its Loaded flag below is true.
     */
    private int intParam563065918783543;
    private int postRollWindowMs;
    private int seekLookaheadMs;
    private int skipToleranceMs;
    private int intParam563065917997106;
    private int intParam563065918062643;
    private int intParam563065918128180;
    private int startOffsetMs;
    private boolean boolParam281590941089897;
    private boolean fallbackEnabled;
    private boolean boolParam281590941548652;
    private boolean boolParam281904483926895;
    private boolean boolParam281904489038757;
    private boolean boolParam281904476193562;
    /**
     * Each flag starts false and is set by its getter right after the first store read. Because
     * the flags are public, clearing one makes the next call read the store again.
     */
    public boolean boolParam281904476193562Loaded = false;
    public boolean boolParam281904483926895Loaded = false;
    public boolean boolParam281590941089897Loaded = false;
    public boolean valueLoaded1 = false;
    public boolean valueLoaded2 = false;
    public boolean seekLookaheadMsLoaded = false;
    public boolean postRollWindowMsLoaded = false;
    public boolean skipToleranceMsLoaded = false;
    public boolean intParam563065917997106Loaded = false;
    public boolean intParam563065918062643Loaded = false;
    public boolean intParam563065918128180Loaded = false;
    public boolean fallbackEnabledLoaded = false;
    public boolean boolParam281590941548652Loaded = false;
    public boolean startOffsetMsLoaded = false;
    public boolean valueLoaded3 = false;
    public boolean valueLoaded4 = false;
    public boolean valueLoaded5 = false;
    public boolean valueLoaded6 = false;
    public boolean intParam563065918783543Loaded = false;
    public boolean valueLoaded7 = false;
    public boolean valueLoaded8 = false;
    public boolean valueLoaded9 = false;
    public boolean valueLoaded10 = false;
    public boolean boolParam281904489038757Loaded = false;
    public boolean valueLoaded11 = false;
    /**
     * The store that every getter reads, cast to ExperimentConfig3 at each read.
     */
    public final GatekeeperStore gatekeeperStore;
    /** The store the dot version is read from, under the name its reader uses. */
    public final GatekeeperStore source;
    /** Which dot controller version to use, read from source once and cached here. */
    public boolean useScrubberDotV1;
    public boolean useScrubberDotV1Cached;
    private boolean liveDotControllerEnabled;
    public boolean liveDotControllerLoaded;

    /**
     * Private, so instances come only from getInstance; both store fields refer to the same
     * object.
     */
    private ScrubberDotExperimentConfig(GatekeeperStore gatekeeperStore) {
        this.gatekeeperStore = gatekeeperStore;
        this.source = gatekeeperStore;
    }

    /**
     * Whether live videos get the controller that keeps their dots; a placeholder id of its own,
     * for no file gives its id.
     */
    public final boolean isLiveDotControllerEnabled() {
        // Follows the same load-once pattern as the other getters, with a flag of its own.
        if (!this.liveDotControllerLoaded) {
            this.liveDotControllerEnabled = ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281590941000111L, ConfigDefaults.DEFAULT);
            this.liveDotControllerLoaded = true;
        }
        return this.liveDotControllerEnabled;
    }

    /**
     * The unlocked null check skips the lock once the instance exists. Inside the lock,
     * ScopeGuard.enter receives the current instance. A non-null guard leads to a new instance
     * being built, and the guard is released in finally even if building throws. A null guard
     * builds nothing, so the call returns whatever instance holds, which may still be null.
     */
    public static final ScrubberDotExperimentConfig getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (ScrubberDotExperimentConfig.class) {
                ScopeGuard enter = ScopeGuard.enter(instance, injectorContext);
                if (enter != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        // The store comes from the application injector, not from the caller's
                        // context.
                        instance = new ScrubberDotExperimentConfig(MobileConfigProvider.get(applicationInjector));
                    } finally {
                        enter.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * The narrowing cast keeps only the low 32 bits of the stored long; for example, 4294967301
     * (2^32 + 5) becomes 5.
     */
    public final int getIntParam563065918783543() {
        if (!this.intParam563065918783543Loaded) {
            this.intParam563065918783543 = (int) ((ExperimentConfig3) this.gatekeeperStore).getLong(563065918783543L, ConfigDefaults.DEFAULT);
            this.intParam563065918783543Loaded = true;
        }
        return this.intParam563065918783543;
    }

    /**
     * Both update runnables add this many milliseconds to the player's current position to place a
     * scheduled break.
     */
    public final int getPostRollWindowMs() {
        if (!this.postRollWindowMsLoaded) {
            this.postRollWindowMs = (int) ((ExperimentConfig3) this.gatekeeperStore).getLong(563065917538350L, ConfigDefaults.DEFAULT);
            this.postRollWindowMsLoaded = true;
        }
        return this.postRollWindowMs;
    }

    /**
     * Minimum watch time passed to canScheduleAdBreak on the update runnables' first attempt;
     * passing it gives the longer placement.
     */
    public final int getSeekLookaheadMs() {
        if (!this.seekLookaheadMsLoaded) {
            this.seekLookaheadMs = (int) ((ExperimentConfig3) this.gatekeeperStore).getLong(563065917603887L, ConfigDefaults.DEFAULT);
            this.seekLookaheadMsLoaded = true;
        }
        return this.seekLookaheadMs;
    }

    /**
     * Minimum watch time for the runnables' second scheduling attempt, and for canShowAdBreak when
     * ScrubberDotScheduledCallbackV0 fires.
     */
    public final int getSkipToleranceMs() {
        if (!this.skipToleranceMsLoaded) {
            this.skipToleranceMs = (int) ((ExperimentConfig3) this.gatekeeperStore).getLong(563065917734961L, ConfigDefaults.DEFAULT);
            this.skipToleranceMsLoaded = true;
        }
        return this.skipToleranceMs;
    }

    public final int getIntParam563065917997106() {
        if (!this.intParam563065917997106Loaded) {
            this.intParam563065917997106 = (int) ((ExperimentConfig3) this.gatekeeperStore).getLong(563065917997106L, ConfigDefaults.DEFAULT);
            this.intParam563065917997106Loaded = true;
        }
        return this.intParam563065917997106;
    }

    public final int getIntParam563065918062643() {
        if (!this.intParam563065918062643Loaded) {
            this.intParam563065918062643 = (int) ((ExperimentConfig3) this.gatekeeperStore).getLong(563065918062643L, ConfigDefaults.DEFAULT);
            this.intParam563065918062643Loaded = true;
        }
        return this.intParam563065918062643;
    }

    public final int getIntParam563065918128180() {
        if (!this.intParam563065918128180Loaded) {
            this.intParam563065918128180 = (int) ((ExperimentConfig3) this.gatekeeperStore).getLong(563065918128180L, ConfigDefaults.DEFAULT);
            this.intParam563065918128180Loaded = true;
        }
        return this.intParam563065918128180;
    }

    /**
     * ScrubberDotUpdateRunnableV0 adds this to the end task's position and subtracts it again for
     * the fetch task. The fetch task therefore fires at the current position plus
     * getPostRollWindowMs.
     */
    public final int getStartOffsetMs() {
        if (!this.startOffsetMsLoaded) {
            this.startOffsetMs = (int) ((ExperimentConfig3) this.gatekeeperStore).getLong(563065918455862L, ConfigDefaults.DEFAULT);
            this.startOffsetMsLoaded = true;
        }
        return this.startOffsetMs;
    }

    /**
     * Boolean settings use getBoolean with the same ConfigDefaults.DEFAULT argument as the integer
     * ones.
     */
    public final boolean getBoolParam281590941089897() {
        if (!this.boolParam281590941089897Loaded) {
            this.boolParam281590941089897 = ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281590941089897L, ConfigDefaults.DEFAULT);
            this.boolParam281590941089897Loaded = true;
        }
        return this.boolParam281590941089897;
    }

    /**
     * Checked first by maybeStartAdBreak, canShowAdBreak and canScheduleAdBreak; while it is
     * false, each of them refuses without setting a reason.
     */
    public final boolean isFallbackEnabled() {
        if (!this.fallbackEnabledLoaded) {
            this.fallbackEnabled = ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281590941155434L, ConfigDefaults.DEFAULT);
            this.fallbackEnabledLoaded = true;
        }
        return this.fallbackEnabled;
    }

    public final boolean getBoolParam281590941548652() {
        if (!this.boolParam281590941548652Loaded) {
            this.boolParam281590941548652 = ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281590941548652L, ConfigDefaults.DEFAULT);
            this.boolParam281590941548652Loaded = true;
        }
        return this.boolParam281590941548652;
    }

    public final boolean getBoolParam281904483926895() {
        if (!this.boolParam281904483926895Loaded) {
            this.boolParam281904483926895 = ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281904483926895L, ConfigDefaults.DEFAULT);
            this.boolParam281904483926895Loaded = true;
        }
        return this.boolParam281904483926895;
    }

    public final boolean getBoolParam281904489038757() {
        if (!this.boolParam281904489038757Loaded) {
            this.boolParam281904489038757 = ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281904489038757L, ConfigDefaults.DEFAULT);
            this.boolParam281904489038757Loaded = true;
        }
        return this.boolParam281904489038757;
    }

    public final boolean getBoolParam281904476193562() {
        if (!this.boolParam281904476193562Loaded) {
            this.boolParam281904476193562 = ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281904476193562L, ConfigDefaults.DEFAULT);
            this.boolParam281904476193562Loaded = true;
        }
        return this.boolParam281904476193562;
    }

    /**
     * Whether live videos show dots on the scrubber where ad breaks may come.
     */
    public final boolean isLiveDotEnabled() {
        // Caches in the generic valueLoaded1 and booleanValue1 pair rather than in named fields.
        if (!this.valueLoaded1) {
            this.booleanValue1 = ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281590941000101L, ConfigDefaults.DEFAULT);
            this.valueLoaded1 = true;
        }
        return this.booleanValue1;
    }

    /**
     * Whether the dots of a live video follow the broadcast's clock.
     */
    public final boolean isTimeSyncEnabled() {
        if (!this.valueLoaded2) {
            this.booleanValue2 = ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281590941000102L, ConfigDefaults.DEFAULT);
            this.valueLoaded2 = true;
        }
        return this.booleanValue2;
    }

    /**
     * Whether an ad break may start anywhere within its window, not only at its dot.
     */
    public final boolean isAdBreakWindowOpen() {
        if (!this.valueLoaded3) {
            this.booleanValue3 = ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281590941000103L, ConfigDefaults.DEFAULT);
            this.valueLoaded3 = true;
        }
        return this.booleanValue3;
    }

    /**
     * Whether an ad break starts exactly at its dot's position.
     */
    public final boolean isStrictPositioning() {
        if (!this.valueLoaded4) {
            this.booleanValue4 = ((ExperimentConfig3) this.gatekeeperStore).getBoolean(281590941000104L, ConfigDefaults.DEFAULT);
            this.valueLoaded4 = true;
        }
        return this.booleanValue4;
    }
}
