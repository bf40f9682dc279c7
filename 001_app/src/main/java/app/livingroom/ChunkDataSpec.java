package app.livingroom;

import android.net.Uri;

/**
 * The request of one chunk: the uri, an optional body, where the range starts in the stream and in
 * the resource, its length (-1: to the end), the cache key, flags and the request's info.
 */
public final class ChunkDataSpec {
    public final Uri uri;
    public final byte[] postBody;
    public final long absoluteStreamPosition;
    public final long position;
    public final long length;
    public final String key;
    public final int flags;
    public final ChunkRequestInfo requestInfo;

    public ChunkDataSpec(Uri uri, byte[] postBody, long absoluteStreamPosition, long position, long length, String key, int flags, ChunkRequestInfo requestInfo) {
        this.uri = uri;
        this.postBody = postBody;
        this.absoluteStreamPosition = absoluteStreamPosition;
        this.position = position;
        this.length = length;
        this.key = key;
        this.flags = flags;
        this.requestInfo = requestInfo;
    }
}
