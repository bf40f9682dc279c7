// Stand-in for Play Core's ISplitInstallService proxy: sends each split-install call over a binder that lives in another process.
package com.google.android.play.core.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class bc implements ba {
    private final IBinder remote;

    public bc(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void AYT(String packageName, List<Bundle> modules, Bundle options, Callback callback) throws RemoteException {
        Parcel data = start(packageName);
        data.writeTypedList(modules);
        data.writeBundle(options);
        send(2, data, callback);
    }

    @Override
    public void AcU(String packageName, int sessionId, Bundle options, Callback callback) throws RemoteException {
        Parcel data = start(packageName);
        data.writeInt(sessionId);
        data.writeBundle(options);
        send(4, data, callback);
    }

    @Override
    public void AYQ(String packageName, int sessionId, Bundle options, Callback callback) throws RemoteException {
        Parcel data = start(packageName);
        data.writeInt(sessionId);
        data.writeBundle(options);
        send(3, data, callback);
    }

    @Override
    public void AYS(String packageName, Callback callback) throws RemoteException {
        send(6, start(packageName), callback);
    }

    @Override
    public void Adi(String packageName, List<Bundle> modules, Bundle options, Callback callback) throws RemoteException {
        Parcel data = start(packageName);
        data.writeTypedList(modules);
        data.writeBundle(options);
        send(7, data, callback);
    }

    @Override
    public void AcW(String packageName, List<Bundle> modules, Bundle options, Callback callback) throws RemoteException {
        Parcel data = start(packageName);
        data.writeTypedList(modules);
        data.writeBundle(options);
        send(8, data, callback);
    }

    private static Parcel start(String packageName) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeString(packageName);
        return data;
    }

    private void send(int code, Parcel data, Callback callback) throws RemoteException {
        try {
            data.writeStrongBinder(callback.asBinder());
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
