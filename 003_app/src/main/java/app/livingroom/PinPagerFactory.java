/*
 * Turns each PinFlowAction into a new flow object, one per call, all sharing the single
 * PinVersionConfig built with both flags false. Only the CREATE flow also gets a
 * BackgroundTaskManager from the kept injector.
 */
package app.livingroom;

/** Makes the PIN flow that runs a flow action. */
public final class PinPagerFactory {
    private static volatile PinPagerFactory instance;
    private final InjectorContext injector;
    private final PinVersionConfig pinConfig = new PinVersionConfig(false, false);

    private PinPagerFactory(InjectorContext injector) {
        this.injector = injector;
    }

    /**
     * Double-checked locking: once the instance exists, the unsynchronized check skips the lock,
     * and the volatile field makes the built object visible to other threads. Only the first
     * call's injector is kept.
     */
    public static PinPagerFactory getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (PinPagerFactory.class) {
                if (instance == null) {
                    instance = new PinPagerFactory(injector);
                }
            }
        }
        return instance;
    }

    /**
     * CHANGE builds PinCreateFlow, DELETE builds PinDeleteLockedFlow and DELETE_WITH_PASSWORD
     * builds PinDeleteFlow. No flow state carries over between runs.
     */
    public final PinFlowStep create(PinFlowAction pinFlowAction) {
        switch (pinFlowAction) {
            case CREATE:
                return new PinCreateV2Flow(this.pinConfig, BackgroundTaskManager.getInstance(this.injector));
            case CHANGE:
                return new PinCreateFlow(this.pinConfig);
            case RESET:
                return new PinResetFlow(this.pinConfig);
            case FORGOT:
                return new PinForgotFlow(this.pinConfig);
            case DELETE:
                return new PinDeleteLockedFlow(this.pinConfig);
            case DELETE_WITH_PASSWORD:
                return new PinDeleteFlow(this.pinConfig);
            case VERIFY_ENABLED_PIN:
                return new PinVerifyFlow(this.pinConfig);
            case NUX:
                return new PinNuxFlow(this.pinConfig);
            // A null action throws NullPointerException at the switch rather than reaching this.
            default:
                throw new IllegalArgumentException("Unexpected flow action " + pinFlowAction);
        }
    }
}
