/*
 * Runs a one-time cold-start class preload for the process and reports its progress through a
 * status string. startPreload claims the single attempt, then starts a dedicated thread running
 * ColdStartPreloadTask. That task calls performClassPreloading and then dispatchPreload.
 * dispatchPreload either runs static-initializer preloading on the same thread or schedules it 30
 * seconds later on an executor. Each stage writes its status through setStatus, and both setStatus
 * and getStatus synchronize on the instance.
 */
package app.livingroom;

import com.facebook.appboost.disk.classpreload.StartupSecondaryDexPreloadTask;
import com.facebook.common.dextricks.classtracing.logger.ClassTracingLogger;
import com.facebook.katana.app.preload.PreloadFb4aColdStartClasses;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Singleton
public final class ColdStartClassPreloadController {
    /**
     * Set under the instance lock by the first startPreload call, so any later call returns early.
     */
    private boolean attempted = false;
    private String status = "not_attempted";
    private ScopeSnapshot provider;
    /**
     * Lazily built shared instance; volatile so the unsynchronized null check in getInstance sees
     * a fully constructed object.
     */
    private static volatile ColdStartClassPreloadController instance = null;

    private ColdStartClassPreloadController(InjectorContext injector) {
        this.provider = new ScopeSnapshot(0, injector);
    }

    /**
     * Reads a long value from the store obtained through the service locator and narrows it to
     * int; startPreload passes the result on as the mode that dispatchPreload switches on.
     */
    private int getPreloadConfigValue() {
        GatekeeperStore store = (GatekeeperStore) ServiceLocator.getService(41425, this.provider);
        return (int) store.getLong(568726684567606L);
    }

    /**
     * Double-checked creation under the class lock, built with the application-level injector. If
     * ScopeGuard.enter returns null, nothing is built and the current value, possibly still null,
     * is returned.
     */
    public static final ColdStartClassPreloadController getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ColdStartClassPreloadController.class) {
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        InjectorContext appCtx = injector.getApplicationInjector();
                        instance = new ColdStartClassPreloadController(appCtx);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * The flag is claimed under the lock before any work, so concurrent callers cannot both start
     * a thread.
     */
    public final void startPreload(String processName, int delayStrategy) {
        synchronized (this) {
            if (this.attempted) {
                return;
            }
            this.attempted = true;
        }

        // Every status is this key plus a suffix, e.g. process "process_create" with strategy 3
        // gives "process_create:3:", so a later status reads "process_create:3:success".
        String sessionKey = StringUtil2.join(processName, ":", delayStrategy, ":");
        // When class tracing logging is on, no thread is started, but the single attempt stays
        // used up.
        if (ClassTracingLogger.isEnabled()) {
            setStatus(this, "disabled_for_MDCD");
            return;
        }

        StartupSecondaryDexPreloadTask secondaryTask = (StartupSecondaryDexPreloadTask) ServiceLocator.getService(25978, this.provider);
        int preloadConfig = getPreloadConfigValue();
        // Argument order matters: delayStrategy becomes the task's preload flag, which goes to
        // performClassPreloading, and the value just read becomes its schedule mode, which goes to
        // dispatchPreload.
        new Thread(new ColdStartPreloadTask(this, sessionKey, delayStrategy, preloadConfig, secondaryTask),
                "cold_start_class_preloader").start();
    }

    /**
     * Zero means no preload, and any other value loads the class list. The trace section is closed
     * in finally even when loading throws.
     */
    public static void performClassPreloading(int preloadConfig) {
        TraceSection.begin("PreloadFb4aColdStartClassesController.performClassPreloading");
        try {
            switch (preloadConfig) {
                case 0:
                    return;
                default:
                    PreloadFb4aColdStartClasses.preloadClasses();
                    return;
            }
        } finally {
            TraceSection.end();
        }
    }

    public static void setStatus(ColdStartClassPreloadController controller, String status) {
        synchronized (controller) {
            controller.status = status;
        }
    }

    /**
     * Mode 0 does nothing, and 13 and 14 also set withSo. Modes 11 and 13 run the
     * static-initializer step at once on the calling thread. Every other nonzero mode schedules it
     * 30 seconds later, e.g. 14 is scheduled with withSo and 12 without.
     */
    public static void dispatchPreload(ColdStartClassPreloadController controller, String processName, int preloadConfig) {
        boolean withSo;
        switch (preloadConfig) {
            case 0:
                return;
            case 13:
            case 14:
                withSo = true;
                break;
            default:
                withSo = false;
                break;
        }

        if (preloadConfig == 11 || preloadConfig == 13) {
            performStaticInitializerPreloading(controller, processName, withSo);
            return;
        }

        ScheduledExecutorService executor = (ScheduledExecutorService)
                ServiceLocator.getService(33933, controller.provider);
        ActivityProvider startupGate = (ActivityProvider)
                ServiceLocator.getService(33287, controller.provider);
        // The scheduled task checks the foreground state only when it fires, not now.
        executor.schedule(new StaticInitializerPreloadTask(controller, startupGate, processName, withSo),
                30, TimeUnit.SECONDS);
    }

    /**
     * Writes "clinits_started" before the work and "success_with_clinits" after it, each appended
     * to processName, which from the preload thread is the session key. If the work throws, the
     * second status is never written, and the trace section still ends.
     */
    public static void performStaticInitializerPreloading(ColdStartClassPreloadController controller,
            String processName, boolean withSo) {
        TraceSection.begin("PreloadFb4aColdStartClassesController.performStaticInitializerPreloading");
        try {
            new StringBuilder().append(processName).append("clinits_started");
            setStatus(controller, StringUtil2.concat(processName, "clinits_started"));
            if (withSo) {
                preloadStaticInitializersWithSo();
            } else {
                preloadStaticInitializers();
            }
            new StringBuilder().append(processName).append("success_with_clinits");
            setStatus(controller, StringUtil2.concat(processName, "success_with_clinits"));
        } finally {
            TraceSection.end();
        }
    }

    private static void preloadStaticInitializers() {
    }

    private static void preloadStaticInitializersWithSo() {
    }

    /**
     * Synchronized like setStatus, so a reader on another thread sees the latest written status.
     */
    public final synchronized String getStatus() {
        return this.status;
    }
}
