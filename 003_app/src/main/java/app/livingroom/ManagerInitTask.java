/*
 * Runnable that calls processNativeManager on the holder; initJavaManager schedules it on the
 * background executor when the Java manager initialized successfully.
 */
package app.livingroom;

public final class ManagerInitTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.mobileconfig.init.MobileConfigInitUtils$1";
    public final InspirationTtrcPerfLoggerHolder manager;

    public ManagerInitTask(InspirationTtrcPerfLoggerHolder manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.processNativeManager();
    }
}
