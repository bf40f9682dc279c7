package app.livingroom;

import android.database.DataSetObservable;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The shared state of one boost flow's screen: its loggers, the requirements that still hold back
 * saving, the status the flow moved from and to, and the bus its components talk over.
 */
public final class BoostedComponentStateHolder {
    public final InjectorLike injector;
    public final BoostEventLogger eventLogger;
    public final AdInterfacesLogger errorLogger;
    public final EventTracker eventTracker;
    public final EventTracker mobileConfigHolder;
    /** The mobile config the flow's gates are read from. */
    public final Object sessionManager;
    public final ActivityResultRegistry resultRegistry;
    /** The experiments the flow's components read their gates from. */
    public final ExperimentHolder experimentHolder;
    public final DataSetObservable dataStore = new DataSetObservable();
    /** The bus the boost's updated data models are published on. */
    public final EventBus2 eventBus = new EventBus2();
    // The requirements not met yet; saving is possible only while this is empty.
    public final Set<BoostErrorType> activeRequests = EnumSet.noneOf(BoostErrorType.class);
    public final List requestCallbacks = new ArrayList();
    public final List pendingChanges = new ArrayList();
    private final List<EventSubscriber> handlers = new CopyOnWriteArrayList<>();
    public Object pendingRequest;
    public BoostStatus currentStatus;
    public BoostStatus previousStatus;
    public Bundle extras;

    public BoostedComponentStateHolder(InjectorLike injector, BoostEventLogger eventLogger, AdInterfacesLogger errorLogger, EventTracker eventTracker) {
        this.injector = injector;
        this.eventLogger = eventLogger;
        this.errorLogger = errorLogger;
        this.eventTracker = eventTracker;
        this.mobileConfigHolder = eventTracker;
        this.sessionManager = eventTracker.config;
        this.resultRegistry = ActivityResultRegistry.getInstance(injector);
        this.experimentHolder = ExperimentHolder.getInstance(injector);
    }

    public static BoostedComponentStateHolder getInstance(InjectorLike injector) {
        InjectorContext context = injector.getApplicationInjector();
        return new BoostedComponentStateHolder(injector, BoostEventLogger.getInstance(context), AdInterfacesLogger.getInstance(context), EventTracker.getInstance(injector));
    }

    /**
     * Marks a requirement as met or not; unmet ones keep the flow from saving.
     */
    public final void setRequestActive(BoostErrorType errorType, boolean met) {
        if (met) {
            this.activeRequests.remove(errorType);
        } else {
            this.activeRequests.add(errorType);
        }
        this.dataStore.notifyChanged();
    }

    /**
     * As setRequestActive; the callback is asked first when the user tries to save anyway.
     */
    public final void setRequestActiveWithCallback(BoostErrorType errorType, boolean met, Object callback) {
        this.requestCallbacks.remove(callback);
        if (!met) {
            this.requestCallbacks.add(0, callback);
        }
        setRequestActive(errorType, met);
    }

    /**
     * The listener gets the result of the activity started with this request code.
     */
    public final void putComponent(int requestCode, ActivityResultListener listener) {
        this.resultRegistry.listeners.put(requestCode, listener);
    }

    public final void addHandler(EventSubscriber handler) {
        this.handlers.add(handler);
    }

    /**
     * Hands the event to every handler subscribed to its class, then to the screen's subscribers
     * on the result registry's bus.
     */
    public final void postEvent(Event event) {
        for (EventSubscriber handler : this.handlers) {
            if (handler.getEventClass().isInstance(event)) {
                handler.onEvent(event);
            }
        }
        this.resultRegistry.dispatch(event);
    }

    public final void post(Event event) {
        postEvent(event);
    }

    public final void setError(BoostErrorType errorType, boolean met) {
        setRequestActive(errorType, met);
    }

    public final void notifyStatusChanged() {
        this.dataStore.notifyChanged();
    }
}
