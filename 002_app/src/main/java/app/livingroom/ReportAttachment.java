package app.livingroom;

/**
 * A file sent along with a report: the name it is sent under, its size in bytes and its MIME type.
 */
public abstract class ReportAttachment {
    public final String name;
    public final long sizeBytes;
    public final String mimeType;

    protected ReportAttachment(String name, long sizeBytes, String mimeType) {
        this.name = name;
        this.sizeBytes = sizeBytes;
        this.mimeType = mimeType;
    }
}
