// Stand-in for Play services' GmsCallbacks (zzk): the binder through which the broker answers a
// client's service request; the answer goes to the client, tagged with its connection count.
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.livingroom.GmsServiceClient;

public final class zzk extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsCallbacks";
    private static final int ON_POST_INIT_COMPLETE = 1;

    private GmsServiceClient client;
    private final int connectionCount;

    public zzk(GmsServiceClient client, int connectionCount) {
        this.client = client;
        this.connectionCount = connectionCount;
        attachInterface(null, DESCRIPTOR);
    }

    /** Delivers the answer once; later answers are dropped. */
    public void onPostInitComplete(int statusCode, IBinder service, Bundle bundle) {
        GmsServiceClient target;
        synchronized (this) {
            target = this.client;
            this.client = null;
        }
        if (target != null) {
            target.postInitCallback(statusCode, service, bundle, this.connectionCount);
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != ON_POST_INIT_COMPLETE) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        int statusCode = data.readInt();
        IBinder service = data.readStrongBinder();
        Bundle bundle = data.readBundle(getClass().getClassLoader());
        onPostInitComplete(statusCode, service, bundle);
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
