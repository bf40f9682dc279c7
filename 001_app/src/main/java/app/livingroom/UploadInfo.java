/*
 * The values that identify one upload. Every field is set once by the constructor.
 */
package app.livingroom;

public final class UploadInfo {
    public final String sessionId;
    public final String checksum;
    public final long descriptionFlags;
    public final String debugInfo;
    public final boolean fromPush;
    public final String name;
    public final boolean sponsored;
    public final long timestampSeconds;

    /**
     * Argument order differs from field order: name, sessionId, flags, timestamp, fromPush,
     * debugInfo, sponsored, checksum.
     */
    public UploadInfo(String str, String str2, long j, long j2, boolean z, String str3, boolean z2, String str4) {
        this.name = str;
        this.sessionId = str2;
        this.descriptionFlags = j;
        this.timestampSeconds = j2;
        this.fromPush = z;
        this.debugInfo = str3;
        this.sponsored = z2;
        this.checksum = str4;
    }
}
