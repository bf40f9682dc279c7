// Stand-in for Play Core's app-update service interface (IAppUpdateService): the update-info and complete-update calls a client makes to the Play Store.
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface l extends IInterface {
    String DESCRIPTOR = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";

    void AYR(String packageName, Bundle options, Callback callback) throws RemoteException;

    void AcV(String packageName, Bundle options, Callback callback) throws RemoteException;

    /** The service's answers: the update info, or the outcome of completing an update. */
    interface Callback extends IInterface {
        void onRequestInfo(Bundle info);

        void onCompleteUpdate(Bundle result);
    }
}
