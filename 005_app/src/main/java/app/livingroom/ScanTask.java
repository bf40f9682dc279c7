/*
 * A Runnable that runs one scanForApks call on the scanner it wraps; ApkUpdateScanner.init queues
 * it on its executor.
 */
package app.livingroom;

public final class ScanTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.selfupdate2.SelfApkUpdateManager$1";
    public final ApkUpdateScanner manager;

    public ScanTask(ApkUpdateScanner manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        this.manager.scanForApks();
    }
}
