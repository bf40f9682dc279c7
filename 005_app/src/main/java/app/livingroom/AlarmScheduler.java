package app.livingroom;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

/**
 * Sets the app's alarms through the system alarm manager; the app holds one scheduler.
 */
public final class AlarmScheduler {
    private static volatile AlarmScheduler instance;
    private final AlarmManager alarmManager;

    private AlarmScheduler(Context context) {
        this.alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    public static AlarmScheduler get(InjectorContext injector) {
        if (instance == null) {
            synchronized (AlarmScheduler.class) {
                if (instance == null) {
                    instance = new AlarmScheduler(ContextProvider.getContext(injector).getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Fires operation at triggerAtMillis on the clock that type names (AlarmManager.RTC is 1). */
    public void set(int type, long triggerAtMillis, PendingIntent operation) {
        this.alarmManager.set(type, triggerAtMillis, operation);
    }
}
