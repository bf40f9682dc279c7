package app.livingroom;

import android.content.Context;
import java.util.concurrent.ScheduledExecutorService;

/** The periodic task runner the injector makes from what it is given. */
public final class PeriodicTaskRunner {
    public final Context context;
    public final ScheduledExecutorService scheduledExecutorService;

    public PeriodicTaskRunner(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.context = context;
        this.scheduledExecutorService = scheduledExecutorService;
    }

    /** The one instance of the app, once the service provider made it. */
    public static volatile PeriodicTaskRunner sInstance;
}
