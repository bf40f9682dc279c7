package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Starts the data fetch tasks: each starts its emitter at once, which hands the answer, or the
 * failure, to the task's callbacks. A named task is known by the name of the update it makes.
 */
public final class ConfigFetchExecutor {
    private ConfigFetchExecutor() {
    }

    public static ConfigFetchTask execute(ComponentContext context, BaseEmitter emitter) {
        return executeNamed(context, emitter, null);
    }

    public static ConfigFetchTask executeNamed(ComponentContext context, BaseEmitter emitter, String name) {
        return new ConfigFetchTask(emitter, name);
    }
}
