// Stand-in for Play services' IGooglePlacesService proxy (zzs): the Places service in another process, reached
// through its binder.
package com.google.android.gms.location.places.internal;

import android.os.IBinder;

public class zzs implements zzr {
    private final IBinder remote;

    public zzs(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
