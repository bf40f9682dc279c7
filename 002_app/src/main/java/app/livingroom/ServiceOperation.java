/*
 * Builds one operation request, starts it through BlueServiceLogic and bridges the completion
 * callback into an OperationFuture. start reads the foreground flag and the dialog only once, so
 * setForeground and setDialog have effect only before it. start and getFuture share the cached
 * future, so later calls return it without queuing again. The dialog is shown before queuing and
 * dismissed whether the handler reports or queuing throws.
 */
package app.livingroom;

import android.os.Bundle;
import android.os.RemoteException;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.service.BlueServiceLogic;
import com.facebook.fbservice.service.ServiceException;

/**
 * One operation to run on the app's service queues, by type and parameters. start() queues it once
 * and returns its future; a dialog set beforehand shows until the operation ends.
 */
public final class ServiceOperation {
    private final InjectorContext injector;
    private final String operationType;
    private final Bundle params;
    private final CallerContext callerContext;
    private boolean foreground;
    private ProgressDialogHelper dialog;
    private OperationFuture future;

    public ServiceOperation(InjectorContext injector, String operationType, Bundle params, CallerContext callerContext) {
        this.injector = injector;
        this.operationType = operationType;
        this.params = params;
        this.callerContext = callerContext;
    }

    public final ServiceOperation setForeground(boolean foreground) {
        this.foreground = foreground;
        return this;
    }

    public final ServiceOperation setDialog(ProgressDialogHelper dialog) {
        this.dialog = dialog;
        return this;
    }

    /**
     * Synchronized, so two threads cannot both see a null future and queue the operation twice.
     */
    public final synchronized OperationFuture start() {
        if (this.future != null) {
            return this.future;
        }
        final OperationFuture result = new OperationFuture();
        this.future = result;
        // The local copy fixes which dialog the callback dismisses, even if setDialog runs later.
        final ProgressDialogHelper progress = this.dialog;
        if (progress != null) {
            progress.show();
        }
        try {
            result.operationId = BlueServiceLogic.getInstance(this.injector).startOperationWithHandler(
                    this.operationType, this.params, this.foreground, operationResult -> {
                        if (progress != null) {
                            progress.dismiss();
                        }
                        // A failed result becomes a ServiceException carrying that result.
                        if (operationResult.success) {
                            result.set(operationResult);
                        } else {
                            result.setException(new ServiceException(operationResult));
                        }
                    }, this.callerContext);
        } catch (RemoteException e) {
            if (progress != null) {
                progress.dismiss();
            }
            // The future fails at once, so its callers do not wait for a handler that was never
            // registered.
            result.setException(e);
        }
        return result;
    }

    /** The operation's future, starting it if it has not been started yet. */
    public final OperationFuture getFuture() {
        return start();
    }
}
