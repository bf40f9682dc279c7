package app.livingroom;

/**
 * What a prefetch cache row keeps of a response: when it was stored (ms), its content type and
 * its content encoding.
 */
public final class CachedHeaders {
    public long timestamp;
    public String contentType;
    public String contentEncoding;
}
