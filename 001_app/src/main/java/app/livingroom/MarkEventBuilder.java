/*
 * Each put writes its value to the marker as a string with a type code (1 for strings, 2 for ints
 * and longs, 7 for booleans) and replaces any earlier value under the same key. After send the
 * builder holds no marker or logger and offers itself through CACHE, so whoever takes it must set
 * both before the next put.
 */
package app.livingroom;

import com.facebook.quicklog.PerformanceLoggingEvent;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds a one-shot event on a pooled marker that never enters the store. send tells the listeners,
 * posts the event when the marker was sampled, and gives the marker back to its pool.
 */
public final class MarkEventBuilder extends EventBuilder {
    /**
     * Holds at most one idle builder. Send stores itself only when the slot is empty, so a second
     * finished builder is let go.
     */
    public static final AtomicReference<MarkEventBuilder> CACHE = new AtomicReference<>();

    public Marker marker;
    public QuickPerformanceLoggerImpl logger;

    @Override
    public EventBuilder putString(String key, String value) {
        Marker.addAnnotation(this.marker, key, value, 1);
        return this;
    }

    @Override
    public EventBuilder putInt(String key, int value) {
        Marker.addAnnotation(this.marker, key, String.valueOf(value), 2);
        return this;
    }

    @Override
    public EventBuilder putBoolean(String key, boolean value) {
        Marker.addAnnotation(this.marker, key, String.valueOf(value), 7);
        return this;
    }

    @Override
    public EventBuilder annotate(String key, long value) {
        Marker.addAnnotation(this.marker, key, String.valueOf(value), 2);
        return this;
    }

    @Override
    public EventBuilder setAction(int action) {
        this.marker.action = action;
        return this;
    }

    @Override
    public boolean isSampled() {
        return this.marker.shouldSend;
    }

    @Override
    public void send() {
        Marker marker = this.marker;
        QuickPerformanceLoggerImpl logger = this.logger;
        // The fields are read into locals and then cleared, so the builder lets go of the marker
        // before the marker returns to the pool.
        this.marker = null;
        this.logger = null;
        PerformanceLoggingEvent event = null;
        // An event is built and posted only for a sampled marker. The listeners below are told
        // either way.
        if (marker.shouldSend) {
            event = MarkerStore2.buildEvent(logger.markerStore, marker, marker.startTime, (short) marker.action, false, true, marker.eventType);
            event.A0J = marker.eventName;
        }
        MarkerEventDispatcher.dispatch(logger.configSnapshot.listenerRegistry, marker, marker.eventType);
        Marker.POOL.release(marker);
        if (event != null) {
            logger.postEvent(event);
        }
        CACHE.compareAndSet(null, this);
    }
}
