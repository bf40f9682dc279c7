/*
 * Holds one recorded size: key, media type and size. buildUploadResultBundle writes the size under
 * the key.
 */
package app.livingroom;

public final class MediaUploadSize
{
    public final String key;
    public final UploadMediaType type;
    public final long size;

    public MediaUploadSize(final String key, final UploadMediaType type, final long size) {
        this.key = key;
        this.type = type;
        this.size = size;
    }
}
