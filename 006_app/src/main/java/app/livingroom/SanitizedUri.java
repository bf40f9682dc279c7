package app.livingroom;

/**
 * A URI with its private parts taken out, fit for logs: scheme, authority, the path when kept,
 * and the query with sanitized values. Null parts are left out.
 */
public final class SanitizedUri {
    public final String scheme;
    public final String authority;
    public final String path;
    public final String query;

    public SanitizedUri(String scheme, String authority, String path, String query) {
        this.scheme = scheme;
        this.authority = authority;
        this.path = path;
        this.query = query;
    }

    public final String getSanitizedUrl() {
        StringBuilder url = new StringBuilder();
        if (this.scheme != null) {
            url.append(this.scheme).append(':');
        }
        if (this.authority != null) {
            url.append("//").append(this.authority);
        }
        if (this.path != null) {
            url.append(this.path);
        }
        if (this.query != null) {
            url.append('?').append(this.query);
        }
        return url.toString();
    }

    @Override
    public final String toString() {
        return getSanitizedUrl();
    }
}
