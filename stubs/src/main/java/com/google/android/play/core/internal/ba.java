// Stand-in for Play Core's split-install service interface (ISplitInstallService): the calls a client makes to the Play Store's split-install service and the callback it answers on.
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface ba extends IInterface {
    String DESCRIPTOR = "com.google.android.play.core.splitinstall.protocol.ISplitInstallService";

    void AYT(String packageName, List<Bundle> modules, Bundle options, Callback callback) throws RemoteException;

    void AcU(String packageName, int sessionId, Bundle options, Callback callback) throws RemoteException;

    void AYQ(String packageName, int sessionId, Bundle options, Callback callback) throws RemoteException;

    void AYS(String packageName, Callback callback) throws RemoteException;

    void Adi(String packageName, List<Bundle> modules, Bundle options, Callback callback) throws RemoteException;

    void AcW(String packageName, List<Bundle> modules, Bundle options, Callback callback) throws RemoteException;

    /** The service's answers; each request gets one of them, or onError. */
    interface Callback extends IInterface {
        String DESCRIPTOR = "com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback";

        void onStartInstall(int sessionId, Bundle state);

        void onCancelInstall(int sessionId, Bundle state);

        void onCompleteInstall(int sessionId, Bundle state);

        void onGetSessionStates(List<Bundle> states);

        void onDeferredInstall(Bundle result);

        void onDeferredUninstall(Bundle result);

        void onError(Bundle error);
    }
}
