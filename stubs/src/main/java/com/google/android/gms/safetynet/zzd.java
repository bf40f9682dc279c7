// Stand-in for Play services SafetyNet's harmful apps result parcel (zzd): when the apps were last
// scanned and the harmful ones found.
package com.google.android.gms.safetynet;

public class zzd {
    public final long lastScanTimeMs;
    public final HarmfulAppsData[] harmfulApps;

    public zzd(long lastScanTimeMs, HarmfulAppsData[] harmfulApps) {
        this.lastScanTimeMs = lastScanTimeMs;
        this.harmfulApps = harmfulApps;
    }
}
