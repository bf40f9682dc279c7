package app.livingroom;

import app.livingroom.commercialbreak.EventLogSetting;

import java.util.concurrent.atomic.AtomicReference;

/** Hands the player service's events to the events reporter that the reference holds at the time. */
public final class EventCallbackImpl {
    public final AtomicReference reporterRef;
    public final EventLogSetting eventLogSetting;
    public final Object fallback;

    public EventCallbackImpl(AtomicReference reporterRef, EventLogSetting eventLogSetting, Object fallback) {
        this.reporterRef = reporterRef;
        this.eventLogSetting = eventLogSetting;
        this.fallback = fallback;
    }

    /** The reporter events go to now: the referenced one, else the fallback. */
    public final Object getReporter() {
        Object reporter = this.reporterRef == null ? null : this.reporterRef.get();
        return reporter != null ? reporter : this.fallback;
    }
}
