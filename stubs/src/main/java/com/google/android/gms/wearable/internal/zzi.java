// Stand-in for Play services Wearable's zzi parcel: two byte codes and a string.
package com.google.android.gms.wearable.internal;

public class zzi {
    public final byte first;
    public final byte second;
    public final String value;

    public zzi(byte first, byte second, String value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
