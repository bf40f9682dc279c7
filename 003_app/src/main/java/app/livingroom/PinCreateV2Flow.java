package app.livingroom;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Creates a PIN and confirms it. */
public final class PinCreateV2Flow extends PinFlowStep {
    public final PinVersionConfig pinConfig;
    public final PendingRequests formFactory = new PendingRequests();
    public final BackgroundTaskManager taskManager;
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType itemType;

    public PinCreateV2Flow(PinVersionConfig pinConfig, BackgroundTaskManager taskManager) {
        this.pinConfig = pinConfig;
        this.taskManager = taskManager;
    }

    /** A create flow of the first generation of pages, run by the app's task manager. */
    public static PinCreateV2Flow get(InjectorContext injector) {
        return new PinCreateV2Flow(new PinVersionConfig(false, false), BackgroundTaskManager.getInstance(injector));
    }
}
