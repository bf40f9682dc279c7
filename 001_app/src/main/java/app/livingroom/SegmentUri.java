package app.livingroom;

import android.net.Uri;

import java.net.URI;

/**
 * A byte range of a media resource: its uri (relative to a representation's base url), the
 * start and the length (-1: to the end).
 */
public final class SegmentUri {
    public final String referenceUri;
    public final long start;
    public final long length;

    public SegmentUri(String referenceUri, long start, long length) {
        this.referenceUri = referenceUri == null ? "" : referenceUri;
        this.start = start;
        this.length = length;
    }

    public final String resolveUriString(String baseUrl) {
        if (baseUrl == null || baseUrl.isEmpty()) {
            return this.referenceUri;
        }
        if (this.referenceUri.isEmpty()) {
            return baseUrl;
        }
        return URI.create(baseUrl).resolve(this.referenceUri).toString();
    }

    public final Uri resolve(String baseUrl) {
        return Uri.parse(resolveUriString(baseUrl));
    }

    /**
     * The one range covering this and other when they are adjacent ranges of the same resource;
     * null otherwise. Example: bytes 0-99 and 100-149 merge into 0-149.
     */
    public final SegmentUri mergeWith(SegmentUri other, String baseUrl) {
        if (other == null || !resolveUriString(baseUrl).equals(other.resolveUriString(baseUrl))) {
            return null;
        }
        if (this.length != -1L && this.start + this.length == other.start) {
            return new SegmentUri(this.referenceUri, this.start, other.length == -1L ? -1L : this.length + other.length);
        }
        if (other.length != -1L && other.start + other.length == this.start) {
            return new SegmentUri(this.referenceUri, other.start, this.length == -1L ? -1L : other.length + this.length);
        }
        return null;
    }
}
