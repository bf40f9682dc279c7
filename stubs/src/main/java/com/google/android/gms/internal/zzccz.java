// Stand-in for Play services' IGoogleLocationManagerService (zzccz): the location manager service a client talks to.
package com.google.android.gms.internal;

import android.os.IInterface;

public interface zzccz extends IInterface {
}
