/*
 * Supplies system root certificates for the RTMP TLS store by delegating each request to its
 * RootCaProvider, with no caching of its own.
 */
package app.livingroom;

import com.facebook.proxygen.RootCACallbacks;

public final class RtmpRootCaCallbacks implements RootCACallbacks {
    public final RootCaProvider rootCaProvider;

    public RtmpRootCaCallbacks(RootCaProvider rootCaProvider) {
        this.rootCaProvider = rootCaProvider;
    }

    public final byte[][] getSystemRootCAs() {
        return this.rootCaProvider.getSystemRootCAs();
    }
}
