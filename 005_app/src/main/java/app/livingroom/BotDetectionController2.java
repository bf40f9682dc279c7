/*
 * Sets up bot detection for one controller. The constructor builds a BotEventReporter and calls
 * initialize when the given risk level is enabled. initialize holds the controller's lock while it
 * creates a SensorController, registers it in a listener list and may start it. It then records
 * the level in the static lastRiskLevel and finally stores a detector. setActive later starts or
 * shuts down that same SensorController.
 */
package app.livingroom;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class BotDetectionController2 {
    public static BotRiskLevel lastRiskLevel;
    public static final AtomicReference sharedRef = new AtomicReference();
    private final Context context;
    public final AtomicReference detector = new AtomicReference();
    public BotDetectionListenerList listeners;
    private final AtomicReference listenerHolder = new AtomicReference();
    public BotEventReporter reporter;
    public final SettingsProvider settings;

    public BotDetectionController2(Context context, SettingsProvider settings, BotRiskLevel riskLevel) {
        this.settings = settings;
        BotEventReporter botEventReporter = new BotEventReporter(context, settings);
        this.reporter = botEventReporter;
        this.context = context;
        if (this.detector.get() == null) {
            if (BotDetectionUtil.isEnabledLevel(riskLevel)) {
                initialize(this, riskLevel);
            }
        }
    }

    /**
     * Calling this again does no harm: the detector is set at the very end of the block, so once
     * one call has finished, later calls with any level change nothing, lastRiskLevel included.
     */
    public static void initialize(BotDetectionController2 botDetectionController, BotRiskLevel botRiskLevel) {
        synchronized (botDetectionController) {
            if (botDetectionController.detector.get() == null) {
                CrashReporter.settingsRef = botDetectionController.settings.crashSettings;
                SensorController sensorController = new SensorController(botDetectionController.settings, botDetectionController.reporter);
                botDetectionController.listenerHolder.set(sensorController);
                botDetectionController.listeners = new BotDetectionListenerList();
                botDetectionController.listeners.listeners.add(sensorController);
                List list = Collections.unmodifiableList(botDetectionController.reporter.queue.items);
                boolean z = false;
                if (!(list == null || list.isEmpty())) {
                    z = true;
                }
                // The sensor starts only when the reporter's queue already holds items and the
                // level is enabled; otherwise it is registered but stays idle until a later
                // notification.
                if (z && BotDetectionUtil.isEnabledLevel(botRiskLevel)) {
                    sensorController.start(botRiskLevel);
                }
                lastRiskLevel = botRiskLevel;
                // notifyLevel stores the level on the sensor when it differs from the sensor's
                // lastEvent, shutting the sensor down for BENIGN_IGNORE and starting it for any
                // other level.
                botDetectionController.listeners.notifyLevel(botRiskLevel);
                botDetectionController.detector.set(BotDetectionController3.getInstance(botDetectionController.context, botDetectionController.settings));
            }
        }
    }

    public final void setActive(boolean z) {
        // Does nothing before initialize has run, because listenerHolder stays empty until then.
        // true restarts the sensor with its last stored level, and false shuts it down.
        if (this.listenerHolder.get() != null) {
            SensorController sensorController = (SensorController) this.listenerHolder.get();
            synchronized (sensorController) {
                if (z) {
                    sensorController.start(sensorController.lastEvent);
                } else {
                    SensorController.shutdown(sensorController);
                }
            }
        }
    }
}
