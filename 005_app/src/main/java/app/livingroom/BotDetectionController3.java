/*
 * Keeps one process-wide controller that owns a MotionEventHandler on the shared background
 * looper, plus the settings, context and collection mode from its first creation. getInstance is
 * synchronized and ignores its arguments after the first call. reset clears the static pending
 * flag and swaps in a new pending-event list while it holds the controller's lock.
 */
package app.livingroom;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BotDetectionController3 {
    public final CollectionMode mode;
    public MotionEventHandler handler;
    public TouchSignalDispatcher touchListener;
    public ConfigLoader configLoader;
    public final SettingsProvider settings;
    public List pendingEvents;
    public final Context context;
    private static BotDetectionController3 instance;
    public static final AtomicBoolean pending = new AtomicBoolean();

    private BotDetectionController3(SettingsProvider fuzzySettings, Context context) {
        this.settings = fuzzySettings;
        // The handler runs its messages on the background thread, so touch dispatch happens off
        // the thread that posts the events.
        this.handler = new MotionEventHandler(this, BackgroundThread.getInstance().thread.getLooper());
        this.context = context;
        this.mode = fuzzySettings.mode;
    }

    public static synchronized BotDetectionController3 getInstance(Context context, SettingsProvider settings) {
        if (BotDetectionController3.instance == null) {
            BotDetectionController3.instance = new BotDetectionController3(settings, context);
        }
        return BotDetectionController3.instance;
    }

    public static void reset(BotDetectionController3 controller) {
        synchronized (controller) {
            pending.set(false);
            controller.pendingEvents = new ArrayList();
            return;
        }
    }
}
