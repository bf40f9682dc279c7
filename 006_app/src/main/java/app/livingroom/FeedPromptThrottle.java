package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class FeedPromptThrottle {

    private static volatile FeedPromptThrottle sInstance;

    private ScopeSnapshot scopedProvider;

    private FeedPromptThrottle(InjectorContext injector) {
        this.scopedProvider = new ScopeSnapshot(2, injector);
    }

    /**
     * Lazy singleton with double-checked locking. The volatile field makes the built instance
     * visible to threads that skip the lock. It is built from the application injector, so it
     * outlives the caller's scope. When ScopeGuard.enter returns null, nothing is built here.
     */
    public static final FeedPromptThrottle getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (FeedPromptThrottle.class) {
                ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
                if (guard != null) {
                    try {
                        InjectorContext appScopeInjector = injector.getApplicationInjector();
                        sInstance = new FeedPromptThrottle(appScopeInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInstance;
    }

    /** Returns the global cooldown end time: the later of the two config-adjusted prompt cooldowns. */
    public final long getGlobalCooldownMs() {
        // Slot 0 of the "all" key plus one configured offset, against slot 4 plus another. A key
        // never written reads 0, so that end is the offset alone. Example: last prompt at 1,000
        // with offset 500 ends at 1,500.
        long defaultSlotEnd = FeedPromptPrefs.readTimestamp((FeedPromptPrefs) ServiceLocator.getInstance(1, 17405, this.scopedProvider), "all", 0)
                + ((ExperimentConfig3) ((FeedPromptConfig) ServiceLocator.getInstance(0, 17409, this.scopedProvider)).quickExperiments).getLong(563860487864854L);
        long otherSlotTimestamp = FeedPromptPrefs.readTimestamp((FeedPromptPrefs) ServiceLocator.getInstance(1, 17405, this.scopedProvider), "all", 4);
        return Math.max(defaultSlotEnd, ((ExperimentConfig3) ((FeedPromptConfig) ServiceLocator.getInstance(0, 17409, this.scopedProvider)).quickExperiments).getLong(563860487930391L) + otherSlotTimestamp);
    }

    /** Returns the cooldown end time for {@code type}: the latest of the global cooldown and the type-specific cooldown. */
    public final long getCooldownMs(FeedPromptType type) {
        // The global end is folded in, so a type's cooldown never ends before the global one.
        long globalCooldownMs = getGlobalCooldownMs();
        String key = type.toString();
        long lastPromptTimestamp = FeedPromptPrefs.readTimestamp((FeedPromptPrefs) ServiceLocator.getInstance(1, 17405, this.scopedProvider), key, 0);
        FeedPromptConfig config = (FeedPromptConfig) ServiceLocator.getInstance(0, 17409, this.scopedProvider);
        // Only INSPIRATION_FRAME and INSPIRATION_STYLE have cooldowns. Any other type, including
        // UNSET_OR_UNRECOGNIZED, falls through to the IllegalArgumentException.
        switch (type) {
            case INSPIRATION_FRAME:
            case INSPIRATION_STYLE:
                // Apply the type-specific cooldown on top of the last-prompt timestamp
                long typeSpecificEnd = lastPromptTimestamp + ((ExperimentConfig3) config.quickExperiments).getLong(563860488061465L);
                long otherSlotTimestamp = FeedPromptPrefs.readTimestamp(
                        (FeedPromptPrefs) ServiceLocator.getInstance(1, 17405, this.scopedProvider),
                        key, 4);
                FeedPromptConfig config2 = (FeedPromptConfig) ServiceLocator.getInstance(0, 17409, this.scopedProvider);
                switch (type) {
                    case INSPIRATION_FRAME:
                    case INSPIRATION_STYLE:
                        // Take whichever is later: the type-specific end or the end for the other slot
                        long typeEndMs = Math.max(typeSpecificEnd,
                                ((ExperimentConfig3) config2.quickExperiments).getLong(563860487995928L) + otherSlotTimestamp);
                        // The prompt is eligible again only once the latest of the cooldowns has elapsed
                        return Math.max(globalCooldownMs, typeEndMs);
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        throw new IllegalArgumentException("unexpected FeedPromptType " + type);
    }
}
