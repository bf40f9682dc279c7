// Stand-in for Play services' ICommonService proxy (zzbga): the common service in another process, reached
// through its binder.
package com.google.android.gms.internal;

import android.os.IBinder;

public class zzbga implements zzbfz {
    private final IBinder remote;

    public zzbga(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
