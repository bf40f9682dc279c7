/*
 * Keeps setup, disposal and running-operation state under one lock. startOperation marks an
 * operation running and rejects a second with code -1009. beginCall clears it and carries out any
 * disposal requested meanwhile. closeConnection resets setup and marks the client disposed, and
 * later checkNotDisposed calls then throw. startSetup answers its listener with code 3 and does
 * not set setupDone.
 */
package app.livingroom;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The app's connection to the device's in-app billing store. The store's service is not part of
 * this build, so setup reports billing as unavailable and the app's purchases stay unpaid; the
 * operations below still keep the store's rules (one operation at a time, none after disposal).
 */
public final class BillingClient {
    private static final String TAG = "BillingClient";
    public final Object lock = new Object();
    /**
     * One thread, so tasks given to runAsync run one after another in the order they were
     * submitted.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final Context context;
    public boolean setupDone;
    public boolean disposed;
    public boolean operationRunning;
    public boolean disposeRequested;
    /**
     * Empty while no operation runs. A rejected start names it in its -1009 message.
     */
    public String operation = "";
    public int requestCode;
    public String itemType;
    public PurchaseResultReporter resultReporter;

    public BillingClient(InjectorContext injector) {
        this.context = ContextProvider.get(injector);
    }

    public void log(String message) {
        Log.d(TAG, message);
    }

    public void logError(String message) {
        Log.e(TAG, "In-app billing error: " + message);
    }

    public static void checkNotDisposed(BillingClient client) {
        if (client.disposed) {
            throw new IllegalStateException("BillingClient was disposed of, so it cannot be used.");
        }
    }

    /**
     * Returns the flag instead of throwing, so the caller decides how to fail; a false result is
     * only logged.
     */
    public static boolean isSetupComplete(BillingClient client, String operation) {
        if (!client.setupDone) {
            client.logError("Illegal state for operation (" + operation + "): billing helper is not set up.");
        }
        return client.setupDone;
    }

    public static void startOperation(BillingClient client, String operation) throws BillingException {
        // The check and the set happen under the same lock, so two threads cannot both start an
        // operation.
        synchronized (client.lock) {
            if (client.operationRunning) {
                throw new BillingException(-1009, "Can't start async operation (" + operation + ") because another async operation (" + client.operation + ") is in progress.");
            }
            client.operation = operation;
            client.operationRunning = true;
            client.log("Starting async operation: " + operation);
        }
    }

    /** Ends the running operation, as a store result arrives; a disposal asked for meanwhile happens now. */
    public static void beginCall(BillingClient client) {
        synchronized (client.lock) {
            client.log("Ending async operation: " + client.operation);
            client.operation = "";
            client.operationRunning = false;
            // A disposal asked for while an operation ran waits until here. A BillingException
            // from closeConnection is logged, not thrown.
            if (client.disposeRequested) {
                try {
                    closeConnection(client);
                } catch (BillingException e) {
                    client.logError(e.getMessage());
                }
            }
        }
    }

    public static void runAsync(BillingClient client, Runnable task) {
        client.executor.execute(task);
    }

    public static void closeConnection(BillingClient client) throws BillingException {
        // When reached from beginCall, this takes the lock its caller already holds. Java monitors
        // are reentrant, so that does not deadlock.
        synchronized (client.lock) {
            client.log("Disposing.");
            client.setupDone = false;
            client.disposed = true;
            client.disposeRequested = false;
            client.resultReporter = null;
        }
    }

    public void startSetup(SetupListener listener) {
        checkNotDisposed(this);
        if (this.setupDone) {
            throw new IllegalStateException("BillingClient is already set up.");
        }
        log("Starting in-app billing setup.");
        // The listener is called at once on the caller's thread. setupDone stays false, so later
        // isSetupComplete checks log an error and return false.
        listener.onSetupFinished(new BillingResult(3, "Billing service unavailable on device."));
    }
}
