// Stand-in for Play services' IGmsServiceBroker proxy (zzax): sends the service request over the
// broker's binder.
package com.google.android.gms.common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class zzax implements zzaw {
    private static final int GET_SERVICE = 46;

    private final IBinder remote;

    public zzax(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void CjW(zzk callbacks, zzx request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(callbacks);
            // zzx writes its fields in its own order, not the SafeParcelable layout the real
            // broker reads.
            request.writeToParcel(data);
            this.remote.transact(GET_SERVICE, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
