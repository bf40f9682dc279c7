// Stand-in for Play services Wearable's zzai parcel: a zzak value with three int codes.
package com.google.android.gms.wearable.internal;

public class zzai {
    public final zzak value;
    public final int first;
    public final int second;
    public final int third;

    public zzai(zzak value, int first, int second, int third) {
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
