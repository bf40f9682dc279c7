/*
 * An injector module that holds static state shared across threads: two lock objects, two executor
 * slots and a locale filter. It also looks up the background executor through ServiceLocator.
 */
package app.livingroom;

import com.facebook.inject.InjectorModule;

import java.util.concurrent.ExecutorService;

@InjectorModule
public final class ExecutorModule extends InjectorModuleBase {
    public static final Object ioLock = new Object();
    public static final Object executorLock = new Object();

    /**
     * Volatile, so a value written on one thread is seen by the others without extra locking.
     */
    public static volatile ExecutorService backgroundExecutor;
    public static volatile ExecutorService ioExecutor;
    public static volatile LocaleFilter localeFilter;

    /** The app's background executor (binding 33953). */
    public static ExecutorService getBackgroundExecutor(InjectorLike injector) {
        return (ExecutorService) ServiceLocator.getInstance(33953, injector);
    }
}
