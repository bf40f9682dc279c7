package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app update library's operations. Operations handed over before resumePending are held
 * and run, in order, when it is called; later ones run at once.
 */
public final class AppUpdateOperationManager {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean resumed;

    public void run(Runnable operation) {
        synchronized (this) {
            if (!this.resumed) {
                this.pending.add(operation);
                return;
            }
        }
        operation.run();
    }

    public void resumePending() {
        List<Runnable> operations;
        synchronized (this) {
            this.resumed = true;
            operations = new ArrayList<>(this.pending);
            this.pending.clear();
        }
        for (Runnable operation : operations) {
            operation.run();
        }
    }
}
