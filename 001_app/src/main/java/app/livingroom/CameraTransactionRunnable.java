/*
 * Runnable wrapper that, when run, passes its stored manager and transaction to
 * TransactionManager.runTransaction, so a transaction can be queued on any handler or executor.
 */
package app.livingroom;

public final class CameraTransactionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.cameracore.camerasdk.camera.CameraTransactionManager$1";
    public final TransactionManager manager;
    public final CameraTransaction transaction;

    public CameraTransactionRunnable(final TransactionManager manager, final CameraTransaction transaction) {
        this.manager = manager;
        this.transaction = transaction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TransactionManager.runTransaction(this.manager, this.transaction);
    }
}
