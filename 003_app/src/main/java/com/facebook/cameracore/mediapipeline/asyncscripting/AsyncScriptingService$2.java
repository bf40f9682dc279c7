/*
 * Serves the binder call that creates a scripting VM for a client. onTransact unpacks code 1 into
 * a client interface and a flag and passes them to createVm. createVm builds the VM on the host's
 * handler thread, waits for it, initialises it and returns it. The reply then carries the VM's
 * binder, or null.
 */
package com.facebook.cameracore.mediapipeline.asyncscripting;

import app.livingroom.AsyncScriptingHost;
import app.livingroom.CreateJsVmCallable;
import app.livingroom.Logger2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.FutureTask;

public final class AsyncScriptingService$2 extends Binder implements IAsyncScriptingService {
    public AsyncScriptingHost service;

    public AsyncScriptingService$2() {
        // Registering the descriptor lets callers in this process get this object back from
        // queryLocalInterface instead of a proxy.
        attachInterface(this, "com.facebook.cameracore.mediapipeline.asyncscripting.IAsyncScriptingService");
    }

    public AsyncScriptingService$2(AsyncScriptingHost host) {
        this();
        this.service = host;
    }

    @Override // com.facebook.cameracore.mediapipeline.asyncscripting.IAsyncScriptingService
    public final IBinder asBinder() {
        return this;
    }

    @Override // com.facebook.cameracore.mediapipeline.asyncscripting.IAsyncScriptingService
    public final IJsVm createVm(IScriptingClient iScriptingClient, boolean z) {
        try {
            AsyncScriptingHost host = this.service;
            // The VM is created on the host's handler thread; wait for it here.
            FutureTask futureTask = new FutureTask<>(new CreateJsVmCallable(iScriptingClient, z));
            host.handler.post(futureTask);
            // get blocks this binder thread until the handler has run the task; a failure inside
            // the task surfaces here as an exception.
            JsVm jsVm = (JsVm) futureTask.get();
            jsVm.init();
            return jsVm;
        } catch (Exception e) {
            // Any failure, including a host that was never set, is logged and reported to the
            // caller as a null VM.
            Logger2.logError(AsyncScriptingHost.class, "createVm failed", e);
            return null;
        }
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        IScriptingClient scriptingClient;
        if (i == 1) {
            // This throws if the caller's descriptor token differs, so such transactions never
            // reach createVm.
            parcel.enforceInterface("com.facebook.cameracore.mediapipeline.asyncscripting.IAsyncScriptingService");
            IBinder readStrongBinder = parcel.readStrongBinder();
            if (readStrongBinder == null) {
                scriptingClient = null;
            } else {
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.facebook.cameracore.mediapipeline.asyncscripting.IScriptingClient");
                // A binder from this process is used directly, and a remote one is wrapped in a
                // proxy.
                scriptingClient = (queryLocalInterface == null || !(queryLocalInterface instanceof IScriptingClient)) ? new IScriptingClient$Stub$Proxy(readStrongBinder) : (IScriptingClient) queryLocalInterface;
            }
            // Any nonzero int means true: for example, 1 gives true and 0 gives false.
            IJsVm createVm = createVm(scriptingClient, parcel.readInt() != 0);
            parcel2.writeNoException();
            parcel2.writeStrongBinder(createVm != null ? createVm.asBinder() : null);
            return true;
        } else if (i != 1598968902) {
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            parcel2.writeString("com.facebook.cameracore.mediapipeline.asyncscripting.IAsyncScriptingService");
            return true;
        }
    }
}
