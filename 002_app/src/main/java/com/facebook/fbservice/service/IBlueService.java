/*
 * Declares the calls a client makes to the operation service across a binder. Each start method
 * returns an operation id string, and the cancel, priority and handler methods take that id to
 * reach the same running operation, so a start call must come before any of them. Every method
 * declares RemoteException, because a call across the binder can fail.
 */
package com.facebook.fbservice.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.http.interfaces.RequestPriority;

/** The operation service's binder interface: start, cancel and follow operations by id. */
public interface IBlueService extends IInterface {
    String startOperation(String operationType, Bundle params, boolean foreground, CallerContext callerContext) throws RemoteException;

    /**
     * Same as startOperation, but the given handler is told the operation's result when it
     * completes.
     */
    String startOperationWithHandler(String operationType, Bundle params, boolean foreground, ICompletionHandler completionHandler,
            CallerContext callerContext) throws RemoteException;

    /**
     * Adds the isDeferred flag to the arguments of startOperationWithHandler.
     */
    String startOperationWithFlags(String operationType, Bundle params, boolean foreground, boolean isDeferred,
            ICompletionHandler completionHandler, CallerContext callerContext) throws RemoteException;

    boolean cancelOperation(String operationId) throws RemoteException;

    boolean setOperationPriority(String operationId, RequestPriority priority) throws RemoteException;

    /**
     * Gives an operation that is already running a handler, found by the id a start method
     * returned.
     */
    boolean attachCompletionHandler(String operationId, ICompletionHandler completionHandler) throws RemoteException;

    /** The in-process side of the binder: the service object itself. */
    abstract class Stub extends Binder implements IBlueService {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
