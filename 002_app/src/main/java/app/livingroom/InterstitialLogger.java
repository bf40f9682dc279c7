/*
 * Logs interstitial events for promotions. logPrimaryAction and logSecondaryAction look up the
 * controller by id and hand off to logEvent. logEvent builds an extras map, records the id with
 * the session tracker for DEFAULT events, and submits a LogEventTask to the background executor.
 * One shared instance is built lazily by getInstance, and its constructor lazily creates the
 * shared InterstitialStore the same way.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.interstitial.logging.LogInterstitialParams;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import javax.inject.Singleton;

@Singleton
public final class InterstitialLogger implements CallerContextable
{
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built instance once
     * another thread has assigned it.
     */
    private static volatile InterstitialLogger instance;
    public static final String __redex_internal_original_name = "com.facebook.interstitial.manager.InterstitialLogger";
    public static final CallerContext callerContext;
    public final ActionRunner promotionManager;
    private final BackgroundExecutor eventBus;
    public final PlaceCreationApi analyticsLogger;
    public final InterstitialStore interstitialStore;
    private final SessionTracker sessionTracker;
    
    static {
        callerContext = CallerContext.A05(ActionRunner.class);
    }
    
    /**
     * The InterstitialStore is created with double-checked locking on InterstitialStore.class. It
     * is built only when ScopeGuard.enter returns a guard, and that guard is closed in finally
     * even if construction throws.
     */
    private InterstitialLogger(final InjectorContext injectorContext) {
        this.promotionManager = ActionRunner.getInstance(injectorContext);
        this.eventBus = ExecutorProvider.getBackgroundExecutor(injectorContext);
        this.analyticsLogger = PlaceCreationApi.getInstance(injectorContext);
        if (InterstitialStore.instance == null) {
            synchronized (InterstitialStore.class) {
                final ScopeGuard enter = ScopeGuard.enter(InterstitialStore.instance, injectorContext);
                if (enter != null) {
                    try {
                        final InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        InterstitialStore.instance = new InterstitialStore(ConfigProvider4.get(applicationInjector));
                    }
                    finally {
                        enter.close();
                    }
                }
            }
        }
        this.interstitialStore = InterstitialStore.instance;
        this.sessionTracker = SessionTracker.getInstance(injectorContext);
    }
    
    /**
     * The fast path reads the volatile field without locking. Inside the lock, the instance is
     * built from the application injector rather than the caller's injector. If ScopeGuard.enter
     * returns null, nothing is created and the current value, possibly null, is returned.
     */
    public static final InterstitialLogger getInstance(final InjectorContext injectorContext) {
        if (InterstitialLogger.instance == null) {
            synchronized (InterstitialLogger.class) {
                final ScopeGuard enter = ScopeGuard.enter(InterstitialLogger.instance, injectorContext);
                if (enter != null) {
                    try {
                        final InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        InterstitialLogger.instance = new InterstitialLogger(applicationInjector);
                    }
                    finally {
                        enter.close();
                    }
                }
            }
        }
        return InterstitialLogger.instance;
    }
    
    /**
     * actionType may be null, in which case no action_type entry is added.
     */
    public static void logEvent(final InterstitialLogger interstitialLogger, final String interstitialId, final InterstitialController interstitialController, final Integer eventType, final Integer actionType) {
        ImmutableMap extras;
        if (interstitialController instanceof NuxControllerBase) {
            final InterstitialConfig config = ((NuxControllerBase)interstitialController).config;
            final InterstitialTrigger trigger = config.trigger;
            if (trigger != null) {
                // The promotion is found by keying the config's entries with the trigger and its
                // own context. A non-NUX controller, a missing trigger or a missing entry all
                // yield empty extras.
                final QuickPromotionEntry quickPromotionEntry = (QuickPromotionEntry)((BaseMap)config.entries).get(TriggerKeys.create(trigger, trigger.triggerContext));
                if (quickPromotionEntry != null) {
                    extras = ImmutableMap.of("promotion_id", ((QuickPromotionDefinition)quickPromotionEntry.value).promotionId);
                }
                else {
                    extras = (ImmutableMap)ImmutableMap.of();
                }
            }
            else {
                extras = (ImmutableMap)ImmutableMap.of();
            }
        }
        else {
            extras = (ImmutableMap)ImmutableMap.of();
        }
        if (actionType != null) {
            final ImmutableMap.Builder builder = ImmutableMap.builder();
            builder.putAll(extras);
            // Action type 1 is the secondary action, anything else the primary one
            String s2;
            // Worked cases: actionType 0 gives 1 - 0 = 1, so PRIMARY; actionType 2 gives -1, also
            // PRIMARY.
            if (1 - actionType != 0) {
                s2 = "PRIMARY";
            }
            else {
                s2 = "SECONDARY";
            }
            builder.put("action_type", s2);
            extras = builder.build();
        }
        // Only DEFAULT events, which logSecondaryAction sends, are recorded under
        // INTERSTITIAL_KEY. Integer.equals returns false for a null eventType.
        if (IntegerConstants.DEFAULT.equals(eventType)) {
            interstitialLogger.sessionTracker.record(PrefKeys.INTERSTITIAL_KEY, interstitialId);
        }
        // logEvent returns once the task is submitted, not when it has run.
        final LogInterstitialParams logInterstitialParams = new LogInterstitialParams(interstitialId, eventType, extras);
        ((BackgroundExecutor2)interstitialLogger.eventBus).submit(new LogEventTask(interstitialLogger, logInterstitialParams));
    }
    
    /**
     * Logs an ALTERNATE event with no action type. A null id, or an id with no registered
     * interstitial, throws NullPointerException from checkNotNull.
     */
    public final void logPrimaryAction(final String interstitialId) {
        final Integer eventType = IntegerConstants.ALTERNATE;
        Preconditions.checkNotNull(interstitialId);
        final InterstitialController interstitial = this.promotionManager.getInterstitial(interstitialId);
        Preconditions.checkNotNull(interstitial);
        logEvent(this, interstitialId, interstitial, eventType, (Integer)null);
    }
    
    /**
     * Same as logPrimaryAction, but with the DEFAULT event type, which also records the id with
     * the session tracker.
     */
    public final void logSecondaryAction(final String interstitialId) {
        final Integer eventType = IntegerConstants.DEFAULT;
        Preconditions.checkNotNull(interstitialId);
        final InterstitialController interstitial = this.promotionManager.getInterstitial(interstitialId);
        Preconditions.checkNotNull(interstitial);
        logEvent(this, interstitialId, interstitial, eventType, (Integer)null);
    }
}
