// Stand-in for Play services' ICastDeviceController (zzayj): the cast device controller a client talks to.
package com.google.android.gms.internal;

import android.os.IInterface;

public interface zzayj extends IInterface {
}
