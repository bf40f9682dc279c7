/*
 * Holds the state the second-generation delete flow is built with: version config, store, sync
 * helper, task manager and its own PendingRequests; sessionData and itemType stay null until
 * assigned.
 */
package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Deletes the PIN from the second-generation delete page. */
public final class PinDeleteV2Flow extends PinFlowStep {
    public static volatile PinDeleteV2Flow instance;
    public PinStore pinStore;
    public PinSyncHelper syncHelper;

    public final PinVersionConfig pinConfig;
    public final PendingRequests formFactory = new PendingRequests();
    public final BackgroundTaskManager taskManager;
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    public PinDeleteV2Flow(PinVersionConfig pinConfig, BackgroundTaskManager taskManager) {
        this.pinConfig = pinConfig;
        this.taskManager = taskManager;
    }

    public PinDeleteV2Flow(PinStore pinStore, PinSyncHelper syncHelper, BackgroundTaskManager taskManager) {
        // Chains with a new PinVersionConfig(false, false), so the final fields are set before the
        // store and helper.
        this(new PinVersionConfig(false, false), taskManager);
        this.pinStore = pinStore;
        this.syncHelper = syncHelper;
    }
}
