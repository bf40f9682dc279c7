// Stand-in for Play services' ICommonService (zzbfz): the common service a client talks to.
package com.google.android.gms.internal;

import android.os.IInterface;

public interface zzbfz extends IInterface {
}
