/*
 * Looks up the subscription for a numeric sensor type by its mode code, then stores the sample in
 * that mode's bounded buffer in the shared SampleStore. A sample is skipped when it matches the
 * buffer's latest one under the subscription's kinds. The started flag is set in the constructor,
 * so every sink that gets built accepts samples.
 */
package app.livingroom;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Routes sensor samples to the subscription registered for their type and keeps
 * them in per-mode bounded buffers.
 *
 * A sample that matches the latest stored one for its mode is not stored again.
 */
public final class SensorEventSink {

    public final SettingsProvider config;
    /**
     * The same map object the caller passed in, keyed by mode code, so later changes to it show up
     * in lookups here.
     */
    private final Map listeners;
    private final AtomicBoolean started = new AtomicBoolean(false);

    public SensorEventSink(SettingsProvider config, Map listeners) {
        this.config = config;
        this.listeners = listeners;
        started.compareAndSet(false, true);
    }

    /**
     * Synchronized so two samples for one mode can't both read the same latest entry before either
     * is pushed. Capacity is config.capacityFor(mode), or defaultCapacity when that is null; for
     * example mode 10810 with no per-mode value and a default of 50 gets a 50-slot buffer.
     */
    private synchronized void storeSample(Signal2 event, SensorSubscription subscription) {
        int mode = subscription.code;
        Map buckets = SampleStore.getInstance().buckets;
        Integer key = mode;

        // A key present with a null value gets a fresh buffer, and the sample is then compared
        // against a null previous sample.
        if (buckets.containsKey(key)) {
            BoundedQueue buffer = (BoundedQueue) buckets.get(key);
            Signal2 prev = buffer != null ? (Signal2) buffer.peekLatest() : null;
            if (buffer == null) {
                int cap = config.capacityFor(mode) != null ? config.capacityFor(mode).intValue() : config.defaultCapacity;
                buffer = new BoundedQueue(cap);
            }
            if (!event.sameAs(prev, subscription.sensorKinds)) {
                buffer.push(event);
                // The buffer is put back after every stored sample, together with the sample's
                // category.
                SampleStore.getInstance().put(mode, buffer, event.category());
            }
        } else {
            int cap = config.capacityFor(mode) != null ? config.capacityFor(mode).intValue() : config.defaultCapacity;
            BoundedQueue buffer = new BoundedQueue(cap);
            buffer.push(event);
            SampleStore.getInstance().put(mode, buffer, event.category());
        }
    }


    /**
     * Type 2 has no case and, like any unknown type, returns without storing anything. A null
     * event returns after the lookup, and a missing subscription stores nothing. Any throwable is
     * reported and not passed on to the sensor callback.
     */
    public final void dispatch(Signal2 event, Integer sensorType) {
        if (!started.get()) return;

        try {
            SensorSubscription spec = null;
            switch (sensorType) {
                case 0:
                    spec = (SensorSubscription) listeners.get(10800);
                    if (event == null) return;
                    break;

                case 1:
                    spec = (SensorSubscription) listeners.get(10810);
                    if (event == null) return;
                    break;

                case 3:
                    spec = (SensorSubscription) listeners.get(10812);
                    if (event == null) return;
                    break;

                case 4:
                    spec = (SensorSubscription) listeners.get(10813);
                    if (event == null) return;
                    break;

                case 5:
                    spec = (SensorSubscription) listeners.get(10814);
                    if (event == null) return;
                    break;

                case 6:
                    spec = (SensorSubscription) listeners.get(10815);
                    if (event == null) return;
                    break;

                case 7:
                    spec = (SensorSubscription) listeners.get(10816);
                    if (event == null) return;
                    break;

                case 8:
                    spec = (SensorSubscription) listeners.get(10817);
                    if (event == null) return;
                    break;

                case 9:
                    spec = (SensorSubscription) listeners.get(10818);
                    if (event == null) return;
                    break;

                case 10:
                    spec = (SensorSubscription) listeners.get(10819);
                    if (event == null) return;
                    break;

                case 11:
                    spec = (SensorSubscription) listeners.get(10820);
                    if (event == null) return;
                    break;

                default: return;
            }

            if (spec != null) {
                storeSample(event, spec);
            }
        } catch (Throwable t) {
            CrashReporter.report(t);
        }
    }
}
