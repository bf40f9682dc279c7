/*
 * Carries the second-generation verify flow's state: which page versions to show, a new set of
 * pending requests for each flow, payment logging data and item type, plus the sync helper, PIN
 * store and task manager.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Asks for the current PIN on the second-generation verify page. */
public final class PinVerifyV2Flow extends PinFlowStep {
    /**
     * Left null by the config-only constructor; only the three-argument constructor sets these
     * three.
     */
    public PinSyncHelper syncHelper;
    public PinStore pinStore;
    public BackgroundTaskManager taskManager;

    public static volatile PinVerifyV2Flow instance;

    public final PinVersionConfig pinConfig;
    public final PendingRequests formFactory = new PendingRequests();
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    public PinVerifyV2Flow(PinVersionConfig pinConfig) {
        this.pinConfig = pinConfig;
    }

    public PinVerifyV2Flow(PinSyncHelper syncHelper, PinStore pinStore, BackgroundTaskManager taskManager) {
        // Chains to the config constructor with both flags false, so isV2 and isV3 both answer
        // false for a flow built this way.
        this(new PinVersionConfig(false, false));
        this.syncHelper = syncHelper;
        this.pinStore = pinStore;
        this.taskManager = taskManager;
    }
}
