// Stand-in for Play services' IGooglePlaceDetectionService (zzp): the place detection service a client talks to.
package com.google.android.gms.location.places.internal;

import android.os.IInterface;

public interface zzp extends IInterface {
}
