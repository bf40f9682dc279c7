// Stand-in for Play services' IGooglePlacesService (zzr): the Places service a client talks to.
package com.google.android.gms.location.places.internal;

import android.os.IInterface;

public interface zzr extends IInterface {
}
