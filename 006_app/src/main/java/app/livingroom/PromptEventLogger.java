/*
 * log sends each event to the delegate first and then to every listener in the callbacks' list, in
 * that list's order.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShapeMerged;

/** Logs the inline composer prompt's events through its dispatcher's delegate. */
public final class PromptEventLogger {
    public final EventLogCallbacks callbacks;
    public final EventLogDelegate delegate;
    public final APAProviderShapeMerged providerFactory;

    public PromptEventLogger(EventLogCallbacks callbacks, EventLogDelegate delegate, APAProviderShapeMerged providerFactory) {
        this.callbacks = callbacks;
        this.delegate = delegate;
        this.providerFactory = providerFactory;
    }

    public final void log(AnalyticsEvent2 event) {
        this.delegate.log(event);
        // The list is read on each call, so listeners that are present at the time of a later call
        // receive that event.
        for (EventLogDelegate listener : this.callbacks.listeners) {
            listener.log(event);
        }
    }
}
