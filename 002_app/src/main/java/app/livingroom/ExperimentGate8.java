package app.livingroom;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/**
 * The experiments of the in-app messenger: the mobile config they are read from, under the names
 * callers read it by, and the switches made from it. Each starts off; the callers that know a
 * switch's config key read the config directly.
 */
public class ExperimentGate8 {
    private static volatile ExperimentGate8 instance;

    public final MobileConfig config;
    public final MobileConfig gatekeeper;
    public final MobileConfig mobileConfig;
    public boolean enabled;
    public boolean threadsEnabled;
    public boolean annotationEnabled;
    public boolean twinklingStripeEnabled;
    public boolean contextDecoratorEnabled;
    public boolean compactLayout;
    public boolean extendedComposerEnabled;
    public boolean sessionActionEnabled;
    public boolean mentionEnabled;
    public boolean globalQueryEnabled;
    public boolean primaryQueryEnabled;
    public boolean secondaryQueryEnabled;
    public boolean coordinatorEnabled;

    public ExperimentGate8(MobileConfig config) {
        this.config = config;
        this.gatekeeper = config;
        this.mobileConfig = config;
    }

    public static ExperimentGate8 getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ExperimentGate8.class) {
                if (instance == null) {
                    instance = new ExperimentGate8(MobileConfigProvider.getInstance(injector));
                }
            }
        }
        return instance;
    }

    public static ExperimentGate8 create(InjectorLike injector) {
        return getInstance(injector);
    }

    /** Whether the messenger's composer controls show whatever the launch asked for. */
    public boolean isEnabled() {
        return enabled;
    }

    /** Whether the messenger threads of the launch run; a launch without params never does. */
    public boolean isEnabled(FreddieMessengerParams params) {
        return params != null && threadsEnabled;
    }

    public boolean isEnabledFor(FreddieMessengerParams params) {
        return isEnabled(params);
    }

    public static boolean isEligible(ExperimentGate8 gate, FreddieMessengerParams params) {
        return gate.isEnabled(params);
    }

    public boolean isAnnotationEnabled(FreddieMessengerParams params) {
        return params != null && annotationEnabled;
    }

    public boolean isTwinklingStripeEnabled(FreddieMessengerParams params) {
        return params != null && twinklingStripeEnabled;
    }

    public boolean isContextDecoratorEnabled(FreddieMessengerParams params) {
        return params != null && contextDecoratorEnabled;
    }

    /** Whether the thread view shows the compact composer, without the plugin registry. */
    public boolean isCompactLayout() {
        return compactLayout;
    }

    public boolean isExtendedComposerEnabled() {
        return extendedComposerEnabled;
    }

    public boolean isSessionActionEnabled(FreddieMessengerParams params) {
        return params != null && sessionActionEnabled;
    }

    public boolean isMentionEnabled(FreddieMessengerParams params) {
        return params != null && mentionEnabled;
    }

    /** The flags the thread message queries send: one for every thread, two by the launch. */
    public boolean getGlobalQueryFlag() {
        return globalQueryEnabled;
    }

    public boolean getPrimaryQueryFlag(FreddieMessengerParams params) {
        return params != null && primaryQueryEnabled;
    }

    public boolean getSecondaryQueryFlag(FreddieMessengerParams params) {
        return params != null && secondaryQueryEnabled;
    }

    /** Whether the launch's fetches go through the cache coordinator, filled apart from the fetch. */
    public boolean isCoordinatorEnabled(FreddieMessengerParams params) {
        return params != null && coordinatorEnabled;
    }
}
