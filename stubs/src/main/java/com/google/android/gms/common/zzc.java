// Stand-in for Play services' Feature (zzc): a feature a client requires of the service, by name
// and version.
package com.google.android.gms.common;

public class zzc {
    public final String name;
    public final long version;

    public zzc(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
