/*
 * Byte source identified by a URI, stored together with the resolver supplied for it.
 */
package app.livingroom;

import android.net.Uri;

public final class UriByteSource extends ByteSource {
    public final UriResolver resolver;
    public final Uri uri;

    public UriByteSource(UriResolver uriResolver, Uri uri) {
        this.resolver = uriResolver;
        this.uri = uri;
    }
}
