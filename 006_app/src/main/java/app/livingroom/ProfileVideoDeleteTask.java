/*
 * Runnable that deletes the file at the stored path when run. The boolean from File.delete is
 * ignored, so a missing file fails silently.
 */
package app.livingroom;

import java.io.File;

public final class ProfileVideoDeleteTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.timeline.profilevideo.store.OptimisticProfileVideoStore$1";
    public final String filePath;

    public ProfileVideoDeleteTask(String str) {
        this.filePath = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new File(this.filePath).delete();
    }
}
