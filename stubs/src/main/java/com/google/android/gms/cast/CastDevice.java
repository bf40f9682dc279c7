// Stand-in for Play services' CastDevice: the cast receiver a message came from; no receivers are here.
package com.google.android.gms.cast;

public class CastDevice {
}
