package app.livingroom;

import java.util.concurrent.TimeUnit;

/**
 * The trace that screens hold once their real time-to-interaction trace has ended or was never
 * started: every mark is dropped, so late callbacks report nothing.
 */
public final class NoOpTtiLogger implements PerformanceMarker {
    @Override
    public int getMarkerId() {
        return 0;
    }

    @Override
    public long getInstanceKey() {
        return 0L;
    }

    @Override
    public void annotate(String key, String value) {
    }

    @Override
    public void annotate(String key, boolean value) {
    }

    @Override
    public void markPoint(String name) {
    }

    @Override
    public void markPoint(String name, String data) {
    }

    @Override
    public void addTag(String tag) {
    }

    @Override
    public void addTimeout(String name, long timeout, TimeUnit unit) {
    }

    @Override
    public void finish(String reason) {
    }

    @Override
    public void fail(String reason) {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void drop() {
    }

    @Override
    public void addPendingStep(String step) {
    }

    @Override
    public void completeStep(String step) {
    }

    public void stop() {
    }

    public MarkerBuilder newMarkerBuilder() {
        return NoOpMarkerBuilder.INSTANCE;
    }
}
