/*
 * Body of the preload thread started by startPreload. It marks the session in progress, runs the
 * class preload, records success and then passes the schedule mode to dispatchPreload for the
 * static-initializer step. Any Exception, NoClassDefFoundError or UnsatisfiedLinkError becomes a
 * "fail:" status carrying the error message. After either outcome the secondary-dex task is told
 * the preload finished.
 */
package app.livingroom;

import com.facebook.appboost.disk.classpreload.StartupSecondaryDexPreloadTask;
import com.facebook.common.classmarkers.ClassMarkerLoader;

public final class ColdStartPreloadTask implements Runnable {
    public final String sessionKey;
    public final int preloadFlag;
    public final int scheduleMode;
    public final StartupSecondaryDexPreloadTask secondaryTask;
    public final ColdStartClassPreloadController controller;
    public static final String __redex_internal_original_name = "com.facebook.katana.app.preload.PreloadFb4aColdStartClassesController$1";

    public ColdStartPreloadTask(ColdStartClassPreloadController controller, String sessionKey, int preloadFlag,
            int scheduleMode, StartupSecondaryDexPreloadTask secondaryTask) {
        this.controller = controller;
        this.sessionKey = sessionKey;
        this.preloadFlag = preloadFlag;
        this.scheduleMode = scheduleMode;
        this.secondaryTask = secondaryTask;
    }

    @Override
    public final void run() {
        ColdStartClassPreloadController.setStatus(this.controller, StringUtil2.concat(this.sessionKey, "in_progress"));
        ClassMarkerLoader.loadIsClassPreloadRunMarker();
        try {
            ColdStartClassPreloadController.performClassPreloading(this.preloadFlag);
            ColdStartClassPreloadController.setStatus(this.controller, StringUtil2.concat(this.sessionKey, "success"));
            // Reached only when performClassPreloading returned normally; a failure there skips
            // the static-initializer step entirely.
            ColdStartClassPreloadController.dispatchPreload(this.controller, this.sessionKey, this.scheduleMode);
        } catch (Exception e) {
            ColdStartClassPreloadController.setStatus(this.controller, StringUtil2.concat(this.sessionKey, "fail:", e.getMessage()));
        } catch (NoClassDefFoundError e2) {
            ColdStartClassPreloadController.setStatus(this.controller, StringUtil2.concat(this.sessionKey, "fail:", e2.getMessage()));
        } catch (UnsatisfiedLinkError e3) {
            ColdStartClassPreloadController.setStatus(this.controller, StringUtil2.concat(this.sessionKey, "fail:", e3.getMessage()));
        }
        this.secondaryTask.onClassPreloadFinished();
    }
}
