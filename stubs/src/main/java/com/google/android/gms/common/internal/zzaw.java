// Stand-in for Play services' IGmsServiceBroker (zzaw): asks Play services for a service; the
// answer comes back through the callbacks.
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

public interface zzaw extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.common.internal.IGmsServiceBroker";

    void CjW(zzk callbacks, zzx request) throws RemoteException;
}
