/*
 * A segment can be written out as JSON, and its equality and hash let it be compared with other
 * segments.
 */
package app.livingroom;

import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One piece of a segmented upload: a file (whole, or its first tailSize bytes while it is still
 * being written), where it starts in the media and how urgently it goes.
 */
public final class UploadSegment {
    public final File file;
    public final PrefetchPriority priority;
    public final long offset;
    public final long fullSize;
    public final long tailSize;
    public final String mimeType;

    public UploadSegment(File file, PrefetchPriority priority, long offset, long fullSize, long tailSize, String mimeType) {
        this.file = file;
        this.priority = priority;
        this.offset = offset;
        this.fullSize = fullSize;
        this.tailSize = tailSize;
        this.mimeType = mimeType;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // file and priority must be non-null here and in equals and hashCode, or these calls throw
        // NullPointerException.
        json.put("mFile", this.file.getPath());
        json.put("mPriority", this.priority.name());
        json.put("mOffset", this.offset);
        json.put("mFullSize", this.fullSize);
        json.put("mTailSize", this.tailSize);
        json.put("mMimeType", this.mimeType);
        return json;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof UploadSegment)) {
            return false;
        }
        UploadSegment segment = (UploadSegment) other;
        // mimeType is not compared, so two segments that differ only in it are equal.
        return this.file.equals(segment.file) && this.priority == segment.priority && this.offset == segment.offset
                && this.fullSize == segment.fullSize && this.tailSize == segment.tailSize;
    }

    @Override
    public final int hashCode() {
        // tailSize is left out of the hash; equal segments still share a hash, and segments that
        // differ only in tailSize collide.
        return ((this.file.hashCode() * 31 + this.priority.hashCode()) * 31 + Long.hashCode(this.offset)) * 31 + Long.hashCode(this.fullSize);
    }
}
