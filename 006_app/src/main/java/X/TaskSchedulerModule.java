/*
 * getInstance asks the service locator for the binding through the given injector and casts the
 * result; the private constructor keeps the class from being instantiated.
 */
package X;

import app.livingroom.InjectorLike;
import app.livingroom.ServiceLocator;
import app.livingroom.TaskScheduler;

/** Binds the app's task scheduler (binding 33972). */
public final class TaskSchedulerModule {
    private TaskSchedulerModule() {
    }

    public static TaskScheduler getInstance(InjectorLike injector) {
        return (TaskScheduler) ServiceLocator.getInstance(33972, injector);
    }
}
