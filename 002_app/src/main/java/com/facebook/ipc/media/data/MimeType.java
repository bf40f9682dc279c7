package com.facebook.ipc.media.data;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A media item's MIME type. The known types are single instances, so fromString("image/gif") is
 * GIF itself and they may be compared with ==.
 */
public final class MimeType {
    private static final Map<String, MimeType> KNOWN = new ConcurrentHashMap<>();

    public static final MimeType GIF = known("image/gif");
    public static final MimeType JPEG = known("image/jpeg");
    public static final MimeType IMAGE = known("image/*");
    public static final MimeType VIDEO = known("video/*");
    public static final MimeType BINARY = known("application/octet-stream");
    /** The types the media editor can't open: still images it can't decode and any other media. */
    public static final MimeType EDIT_UNSUPPORTED = known("image/x-edit-unsupported");
    public static final MimeType EDIT_UNSUPPORTED_OTHER = known("application/x-edit-unsupported");

    private final String value;

    private MimeType(String value) {
        this.value = value;
    }

    private static MimeType known(String value) {
        MimeType type = new MimeType(value);
        KNOWN.put(value, type);
        return type;
    }

    /** The type for value, case-insensitive; null for a null value. */
    public static MimeType fromString(String value) {
        if (value == null) {
            return null;
        }
        String normalized = value.trim().toLowerCase(Locale.US);
        MimeType type = KNOWN.get(normalized);
        return type != null ? type : new MimeType(normalized);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MimeType && this.value.equals(((MimeType) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
