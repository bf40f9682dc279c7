// Stand-in for Play services' cast device controller listener (zzaxz): the binder the cast
// service calls back on; it is tied to its client until that client is gone.
package com.google.android.gms.internal;

import android.os.Binder;

import java.lang.ref.WeakReference;

import app.livingroom.CastDeviceControllerClient;

public class zzaxz extends Binder {
    public static final String DESCRIPTOR = "com.google.android.gms.cast.internal.ICastDeviceControllerListener";

    private final WeakReference<CastDeviceControllerClient> client;

    public zzaxz(CastDeviceControllerClient client) {
        this.client = new WeakReference<>(client);
        attachInterface(null, DESCRIPTOR);
    }

    public CastDeviceControllerClient getClient() {
        return this.client.get();
    }
}
