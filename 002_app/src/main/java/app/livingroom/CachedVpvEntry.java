package app.livingroom;

/**
 * What RecentVpvCache2 keeps per session key: the VPV session id and how many VPVs it counted.
 * Readers and writers lock the entry itself.
 */
public final class CachedVpvEntry {
    public String vpvSessionId;
    public int vpvCount;

    public CachedVpvEntry(String vpvSessionId, int vpvCount) {
        this.vpvSessionId = vpvSessionId;
        this.vpvCount = vpvCount;
    }
}
