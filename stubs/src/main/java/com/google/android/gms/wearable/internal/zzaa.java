// Stand-in for Play services Wearable's capability parcel (zzaa): a capability's name and the
// nodes that offer it.
package com.google.android.gms.wearable.internal;

import java.util.List;

public class zzaa {
    public final String name;
    public final List<zzeg> nodes;

    public zzaa(String name, List<zzeg> nodes) {
        this.name = name;
        this.nodes = nodes;
    }
}
