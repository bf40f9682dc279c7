/*
 * Builds the collection objects around a shared SensorRegistry and a process-wide
 * DetectionSession, and switches monitoring and the attitude listener on or off. The constructor
 * creates the registry only when the static holder is empty and creates DetectionSession.instance
 * only once under the class lock. setMonitoring(true) sets the session's enabled flag from config
 * and, when attitude is enabled, replaces any attitude listener with a new one.
 * setMonitoring(false) clears the flag and unregisters the listener if one is registered.
 */
package app.livingroom;

import android.content.Context;
import android.hardware.SensorManager;

import javax.inject.Singleton;

/**
 * Hub for sensor collection and attitude tracking.
 * Singleton-scoped context that maintains the full sensor ecosystem.
 */
@Singleton
public final class SensorHub {
    public final Context context;
    public final SignalConfig config;
    public final TouchTracker2 touchTracker;
    public final AttitudeTracker attitudeTracker;
    public final DetectionSession detectionSession;
    public final SensorRegistry registry;

    public SensorHub(Context context, SignalConfig config) {
        this.config = config;
        this.context = context;
        // A registry that already exists is reused, and this hub's context and config are not
        // applied to it.
        if (SensorRegistry.current.get() == null) {
            SensorRegistry.current.set(new SensorRegistry(context, config));
        }
        this.registry = (SensorRegistry) SensorRegistry.current.get();
        // Each hub builds its own trackers, but they reach the session only when this hub is the
        // one that creates it.
        this.touchTracker = new TouchTracker2();
        this.attitudeTracker = new AttitudeTracker(context);
        TouchTracker2 tracker = this.touchTracker;
        synchronized (DetectionSession.class) {
            if (DetectionSession.instance == null) {
                DetectionSession.instance =
                        new DetectionSession(tracker, this.attitudeTracker, config);
            }
            this.detectionSession = DetectionSession.instance;
        }
        // Crash reporting takes this hub's reporting settings, replacing any earlier hub's.
        CrashReporter.config = this.config.reportingConfig;
    }

    public final synchronized void setMonitoring(boolean enabled) {
        if (enabled) {
            DetectionSession session = this.detectionSession;
            synchronized (session) {
                DetectionSession.enabled.set(session.config.monitoringEnabled);
                if (session.config.attitudeEnabled) {
                    AttitudeTracker tracker = session.motionTracker;
                    synchronized (tracker) {
                        try {
                            // Any existing listener is unregistered before the new one replaces
                            // it, so repeated calls don't leave two listeners registered.
                            if (tracker.listener != null) {
                                tracker.sensorManager.unregisterListener(tracker.listener);
                            }
                            tracker.listener = new SafeSensorListener(tracker);
                            SensorManager manager = tracker.sensorManager;
                            // Registers for the default sensor of type 11 at normal delay, with
                            // events on the tracker's handler; registered records this for the
                            // disable path.
                            manager.registerListener(tracker.listener,
                                    manager.getDefaultSensor(11),
                                    SensorManager.SENSOR_DELAY_NORMAL,
                                    tracker.handler);
                            AttitudeTracker.registered.set(true);
                        } catch (Throwable t) {
                            CrashReporter.report(t);
                        }
                    }
                }
                // Returns so the enable path never reaches the disable code below.
                return;
            }
        }

        DetectionSession session = this.detectionSession;
        synchronized (session) {
            DetectionSession.enabled.set(false);
            AttitudeTracker tracker = session.motionTracker;
            synchronized (tracker) {
                try {
                    // Unregisters only when the flag shows a registration took place, then clears
                    // the flag.
                    if (AttitudeTracker.registered.get()) {
                        SensorManager manager = tracker.sensorManager;
                        manager.unregisterListener(tracker.listener,
                                manager.getDefaultSensor(11));
                        AttitudeTracker.registered.set(false);
                    }
                } catch (Throwable t) {
                    CrashReporter.report(t);
                }
            }
        }
    }
}
