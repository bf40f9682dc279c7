package app.livingroom;

import android.content.Context;

/**
 * The context and the process's Runtime, for the readers of memory, processors and settings.
 */
public final class RuntimeState extends Reporter {
    public final Context context;
    public final Runtime runtime;

    public RuntimeState(Context context) {
        this.context = context;
        this.runtime = Runtime.getRuntime();
    }
}
