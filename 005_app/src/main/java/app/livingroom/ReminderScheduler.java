/*
 * Schedules a one-shot alarm that broadcasts action_show_download_reminder to
 * SelfUpdateCallbackReceiver after a delay read from config; createPendingIntent builds that
 * broadcast for any action name.
 */
package app.livingroom;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.facebook.selfupdate2.SelfUpdateCallbackReceiver;

/**
 * Schedules the alarm that shows the download reminder.
 */
public final class ReminderScheduler {

    private final Context context;
    private final Clock5 clock = ClockProvider.get();
    public final AlarmScheduler alarmManager;
    private final GatekeeperStore configProvider;

    public ReminderScheduler(InjectorContext injectorContext) {
        this.context = ContextProvider.getContext(injectorContext);
        this.alarmManager = AlarmScheduler.get(injectorContext);
        this.configProvider = MobileConfigProvider.get(injectorContext);
    }

    public void scheduleReminder() {
        // Delay in milliseconds; e.g. 3600000 schedules the reminder one hour after clock.now().
        long reminderFrequencyMs =
                ((ExperimentConfig3) this.configProvider)
                        .getLong(564762429817761L);
        // The trigger time is absolute: the current clock time plus the delay.
        alarmManager.set
                (1,
                        reminderFrequencyMs + clock.now(),
                        createPendingIntent(this, "action_show_download_reminder"));
    }

    public static PendingIntent createPendingIntent(ReminderScheduler scheduler, String actionName) {
        Intent callbackIntent =
                new Intent(scheduler.context, SelfUpdateCallbackReceiver.class);
        callbackIntent.setAction(actionName);

        // Every action uses request code 0.
        return PendingIntent.getBroadcast
                (scheduler.context, 0, callbackIntent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
