/*
 * Delayed task scheduled by dispatchPreload. When it fires, it runs static-initializer preloading
 * for the stored process name and withSo flag. It does so only if the startup gate reports the app
 * is not in the foreground at that moment. Otherwise it does nothing and does not reschedule
 * itself.
 */
package app.livingroom;

public final class StaticInitializerPreloadTask implements Runnable {
    public final ColdStartClassPreloadController controller;
    public static final String __redex_internal_original_name = "com.facebook.katana.app.preload.PreloadFb4aColdStartClassesController$2";
    public final String processName;
    public final ActivityProvider startupGate;
    public final boolean withSo;

    public StaticInitializerPreloadTask(ColdStartClassPreloadController controller, ActivityProvider startupGate, String processName, boolean withSo) {
        this.controller = controller;
        this.startupGate = startupGate;
        this.processName = processName;
        this.withSo = withSo;
    }

    @Override
    public final void run() {
        if (!this.startupGate.isForeground()) {
            ColdStartClassPreloadController.performStaticInitializerPreloading(this.controller, this.processName, this.withSo);
        }
    }
}
