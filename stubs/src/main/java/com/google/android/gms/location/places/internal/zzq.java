// Stand-in for Play services' IGooglePlaceDetectionService proxy (zzq): the place detection service in another process, reached
// through its binder.
package com.google.android.gms.location.places.internal;

import android.os.IBinder;

public class zzq implements zzp {
    private final IBinder remote;

    public zzq(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
