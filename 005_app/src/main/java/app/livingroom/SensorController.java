/*
 * Starts and stops sensor collection for one scope. start checks its preconditions and builds a
 * handler on the shared background thread and a self-rescheduling poll task. Under the session's
 * monitor it turns each applicable subscription code into either touch collection or a pending
 * SensorKind, then registers those kinds through a ConfigLoader and posts the first poll. shutdown
 * undoes this: it removes the poll task, quits the background thread, unregisters each session's
 * sensors and resets the session. The running flag, handler and pollTask are shared between the
 * two, and start and shutdown both synchronize on the controller.
 */
package app.livingroom;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Manages lifecycle of registered sensors and background polling.
 * Starts collection when enabled in config and supported for the given risk level.
 */
public final class SensorController {
    /**
     * Read for the enabled flag in start and for the poll interval IntervalRunnable waits between
     * runs.
     */
    public final SettingsProvider config;
    public final SensorScope registry;
    /**
     * Set true only at the end of a start that passed every check, and false at the end of
     * shutdown; start returns early while it is true, and shutdown does nothing while it is false.
     */
    private final AtomicBoolean running;
    /**
     * Rebuilt on each successful start on the background thread's looper; IntervalRunnable reposts
     * pollTask on it.
     */
    public HandlerHolder handler;
    /**
     * Stays null until a start passes its checks, which shutdown uses as one of its two conditions
     * for doing anything.
     */
    public SafeRunnable pollTask;
    /**
     * Risk level passed to the latest start that passed its checks.
     */
    public BotRiskLevel lastEvent;

    public SensorController(SettingsProvider config, SensorScope registry) {
        this.config = config;
        this.registry = registry;
        this.running = new AtomicBoolean(false);
    }

    /**
     * Does nothing unless collection is not running, event is non-null, config.enabled is true and
     * RiskUtils reports the event supported. It holds the controller's monitor, the same one
     * shutdown takes, so the two never interleave.
     */
    public final synchronized void start(BotRiskLevel event) {
        if (!this.running.get() && event != null && this.config.enabled) {
            if (RiskUtils.isSupported(event)) {
                // The looper comes from the shared background thread; shutdown quits that thread
                // and sets BackgroundThread.instance to null.
                this.handler = new HandlerHolder(BackgroundThread.getInstance().thread.getLooper());
                this.lastEvent = event;
                // The wrapped IntervalRunnable reposts this same pollTask field after each poll,
                // forming the polling loop.
                this.pollTask = new SafeRunnable(new IntervalRunnable(this, event));
                SensorContext sensorContext = this.registry.sensorContext;
                // The session is stored on the sensor context so that shutdown can reach it later
                // through the sink's entries.
                BotDetectionController3 session = BotDetectionController3.getInstance(this.registry.context, sensorContext.config);
                sensorContext.session = session;

                Map sensorRules = sensorContext.sensorRules;
                // All subscription wiring happens under the session's monitor, which shutdown also
                // holds while unregistering.
                synchronized (session) {
                    // Reset runs before any touch listener, pending sensor kind or config loader
                    // is attached for this start.
                    BotDetectionController3.reset(session);
                    SettingsProvider config = session.settings;
                    // One sink serves both the touch dispatcher and the config loader, and it
                    // routes samples through the same sensorRules map iterated here.
                    SensorEventSink dispatcher = new SensorEventSink(config, sensorRules);
                    Iterator iterator = sensorRules.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        SensorSubscription subscription = (SensorSubscription) entry.getValue();
                        // Entries whose subscription is null or whose appliesTo rejects this event
                        // are skipped; keys with no case fall through the switch and do nothing.
                        if (subscription != null && subscription.appliesTo(event)) {
                            // Key 10800 sets up touch collection and raises
                            // BotDetectionController3.pending; each key from 10810 to 10820
                            // appends one SensorKind to pendingEvents instead.
                            switch ((Integer) entry.getKey()) {
                                case 10800:
                                    session.touchListener = new TouchSignalDispatcher(session.context, dispatcher, session.mode);
                                    BotDetectionController3.pending.set(true);
                                    break;
                                case 10810:
                                    session.pendingEvents.add(SensorKind.ACCELEROMETER_SENSOR);
                                    break;
                                case 10811:
                                    session.pendingEvents.add(SensorKind.GYROSCOPE_SENSOR);
                                    break;
                                case 10812:
                                    session.pendingEvents.add(SensorKind.MAGNETOMETER_SENSOR);
                                    break;
                                case 10813:
                                    session.pendingEvents.add(SensorKind.GEOMAGNETIC_ROTATION_SENSOR);
                                    break;
                                case 10814:
                                    session.pendingEvents.add(SensorKind.ORIENTATION_SENSOR);
                                    break;
                                case 10815:
                                    session.pendingEvents.add(SensorKind.PROXIMITY_SENSOR);
                                    break;
                                case 10816:
                                    session.pendingEvents.add(SensorKind.STEP_DETECTOR_SENSOR);
                                    break;
                                case 10817:
                                    session.pendingEvents.add(SensorKind.LIGHT_SENSOR);
                                    break;
                                case 10818:
                                    session.pendingEvents.add(SensorKind.BAROMETER_SENSOR);
                                    break;
                                case 10819:
                                    session.pendingEvents.add(SensorKind.AMBIENT_TEMPERATURE_SENSOR);
                                    break;
                                case 10820:
                                    session.pendingEvents.add(SensorKind.RELATIVE_HUMIDITY_SENSOR);
                                    break;
                            }
                        }
                    }

                    // Register callbacks for specific sensor types encountered in mode map
                    ConfigLoader loader = new ConfigLoader(session.context, dispatcher, session.mode);
                    // The loader is stored on the session before registration so that shutdown can
                    // unregister through it.
                    session.configLoader = loader;
                    List eventTypes = session.pendingEvents;
                    // Registration holds the loader's monitor, as unregistering in shutdown does.
                    // A throwable here is reported and ends the loop, so kinds after the failing
                    // one stay unregistered.
                    synchronized (loader) {
                        try {
                            for (SensorKind kind : (List<SensorKind>) eventTypes) {
                                // Kinds with value -1 are skipped; value 0 is handled only for
                                // ordinal 4, through the orientation controller; any other value
                                // is matched against Sensor.getType.
                                if (kind != null && kind.value != -1) {
                                    Integer key = kind.ordinal();
                                    // activeSensors is keyed by ordinal, so a kind already
                                    // recorded is not registered again.
                                    if (loader.activeSensors.get(key) == null) {
                                        if (kind.value != 0) {
                                            // Every hardware sensor of the matching type is
                                            // registered with the single listener stored in
                                            // loader.listener.
                                            for (Sensor sensor : (List<Sensor>) loader.sensors) {
                                                // Every sensor in loader.sensors whose type equals
                                                // kind.value gets the shared listener, which is
                                                // created on the first match; if no sensor matches,
                                                // nothing is recorded and a later start tries the
                                                // kind again.
                                                if (kind.value == sensor.getType()) {
                                                    if (loader.listener == null) {
                                                        loader.listener = new SafeSensorListener(loader);
                                                    }
                                                    // Events are delivered on loader.handler at normal
                                                    // delay.
                                                    loader.sensorManager.registerListener(loader.listener, sensor,
                                                            SensorManager.SENSOR_DELAY_NORMAL, loader.handler);
                                                    loader.activeSensors.put(key, kind);
                                                }
                                            }
                                        } else if (kind.ordinal() == 4) {
                                            OrientationController orientController = loader.orientation;
                                            Context orientCtx = loader.context;
                                            // OrientationController.listener is static, so it is
                                            // created and enabled only while it is null and is
                                            // reused after that.
                                            synchronized (orientController) {
                                                if (OrientationController.listener == null) {
                                                    long now = SystemClock.elapsedRealtime();
                                                    // A null context gives an empty package string;
                                                    // under CollectionMode.NONE no PackageName is passed
                                                    // at all.
                                                    String id = orientCtx != null ? orientCtx.getPackageName() : "";
                                                    PackageName ctx = orientController.mode == CollectionMode.NONE
                                                            ? null : new PackageName(id);
                                                    OrientationController.listener =
                                                            new OrientationListener(orientController,
                                                                    orientCtx,
                                                                    SensorManager.SENSOR_DELAY_NORMAL, now, ctx);
                                                    OrientationController.listener.enable();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Throwable t) {
                            CrashReporter.report(t);
                        }
                    }

                    // Swap dead handler for one attached to background thread
                    if (!session.handler.getLooper().getThread().isAlive()) {
                        // When the thread behind the session handler's looper is no longer alive,
                        // a new MotionEventHandler is built on the current background looper.
                        session.handler = new MotionEventHandler(session, BackgroundThread.getInstance().thread.getLooper());
                    }
                }

                HandlerHolder handler = this.handler;
                SafeRunnable task = this.pollTask;
                // Posting with no delay runs the first poll at once on the background thread;
                // IntervalRunnable schedules the ones after it.
                handler.handler.post(task);
                // Running flips only after every step above has finished; an exception thrown
                // earlier leaves it false, so start can be called again.
                this.running.compareAndSet(false, true);
            }
        }
    }

    /**
     * Static, and it takes the controller's monitor itself; it acts only when pollTask is set and
     * running is true, which means a start completed.
     */
    public static final void shutdown(SensorController controller) {
        synchronized (controller) {
            if (controller.pollTask != null && controller.running.get()) {
                HandlerHolder holder = controller.handler;
                SafeRunnable task = controller.pollTask;
                // The queued poll is removed and the background thread quit; clearing
                // BackgroundThread.instance means a later start asks getInstance again.
                holder.handler.removeCallbacks(task);
                BackgroundThread.getInstance().thread.quit();
                BackgroundThread.instance = null;

                // Each sink entry is cast to SensorContext; if a start set a session on it, that
                // session's sensors are unregistered and the session is reset.
                Iterator iterator = controller.registry.sink.entries.iterator();
                while (iterator.hasNext()) {
                    SensorContext subscription = (SensorContext) iterator.next();
                    BotDetectionController3 detectorSession = subscription.session;
                    if (detectorSession != null) {
                        synchronized (detectorSession) {
                            ConfigLoader configLoader = detectorSession.configLoader;
                            if (configLoader != null) {
                                List pending = detectorSession.pendingEvents;
                                synchronized (configLoader) {
                                    try {
                                        if (configLoader.activeSensors != null) {
                                            // With no pending list, the listener is unregistered
                                            // from every sensor, orientation is stopped and
                                            // activeSensors is cleared in one step.
                                            if (pending == null) {
                                                configLoader.sensorManager.unregisterListener(configLoader.listener);
                                                configLoader.orientation.stop();
                                                configLoader.activeSensors.clear();
                                            } else {
                                                // Otherwise each pending kind is handled by its
                                                // value: -1 does nothing. 0 removes the kind from
                                                // activeSensors, and for ordinal 4 also stops
                                                // orientation and skips the sensor loop. Any other
                                                // value, and 0 with another ordinal, unregisters the
                                                // listener from each sensor whose type matches.
                                                Iterator iterator1 = pending.iterator();
                                                while (iterator1.hasNext()) {
                                                    SensorKind kind = (SensorKind) iterator1.next();
                                                    boolean unregistered = true;
                                                    if (kind.value == -1) {
                                                        unregistered = false;
                                                    } else if (kind.value == 0) {
                                                        configLoader.activeSensors.remove(kind.ordinal());
                                                        if (kind.ordinal() == 4) {
                                                            configLoader.orientation.stop();
                                                            unregistered = false;
                                                        }
                                                    }
                                                    if (unregistered) {
                                                        // Every sensor of the matching type is unregistered
                                                        for (Sensor sensor : (List<Sensor>) configLoader.sensors) {
                                                            if (kind.value == sensor.getType()) {
                                                                // A failure on one sensor is reported and the loop
                                                                // goes on to the next.
                                                                try {
                                                                    configLoader.sensorManager.unregisterListener(
                                                                            configLoader.listener, sensor);
                                                                    configLoader.activeSensors.remove(kind.ordinal());
                                                                } catch (Throwable t) {
                                                                    CrashReporter.report(t);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } catch (Throwable t) {
                                        CrashReporter.report(t);
                                    }
                                }
                            }
                            // The session is reset even when it never got a config loader.
                            BotDetectionController3.reset(detectorSession);
                        }
                    }
                }

                // Cleared only after every session has been reset.
                controller.running.compareAndSet(true, false);
            }
        }
    }
}
