/*
 * Describes media to play as a local file, a uri with mime type, an optional resource id, or all
 * of these; the constructors chain so each adds a field. MediaPlayerWrapper may fill file later
 * from the resource id.
 */
package app.livingroom;

import java.io.File;

public final class MediaSource {
    public File file;
    public String resourceId;
    public String uri;

    public String mimeType;

    public MediaSource(File file) {
        this.file = file;
    }

    public MediaSource(String uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public MediaSource(String resourceId, String uri, String mimeType) {
        this(uri, mimeType);
        this.resourceId = resourceId;
    }

    public MediaSource(String resourceId, String uri, String mimeType, File file) {
        this(resourceId, uri, mimeType);
        this.file = file;
    }
}
