package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Traces how long the media picker takes to show its media: the steps it goes through are marked
 * on the trace's marker, and a new trace starts at each cold start or stop.
 */
public final class MediaPickerTracer {
    public final MarkerRegistry markerFactory;
    public final AtomicReference marker = new AtomicReference();
    public String traceName;
    /** Whether the picker's source was annotated on the trace. */
    public boolean sourceReported;

    public MediaPickerTracer(InjectorContext injector) {
        this.markerFactory = MarkerRegistry.getInstance(injector);
    }

    /** Starts the trace named traceName; the marker of the trace before it is let go. */
    public static void startTrace(MediaPickerTracer tracer, String traceName) {
        PerformanceMarker previous = (PerformanceMarker) tracer.marker.getAndSet(null);
        if (previous != null) {
            previous.annotate("next_trace", traceName);
        }
        tracer.traceName = traceName;
    }

    public final void markStep(String step) {
        PerformanceMarker current = (PerformanceMarker) this.marker.get();
        if (current != null) {
            current.markPoint(step);
        }
    }
}
