package com.facebook.cameracore.mediapipeline.asyncscripting;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder interface of the async scripting service: makes a JS VM for a scripting client.
 */
public interface IAsyncScriptingService extends IInterface {
    IJsVm createVm(IScriptingClient client, boolean debuggable) throws RemoteException;
}
