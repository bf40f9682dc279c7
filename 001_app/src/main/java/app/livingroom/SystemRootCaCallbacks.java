/*
 * Reads root certificates from VideoSslFactoryHolder's static provider, which must exist before
 * the first request.
 */
package app.livingroom;

import com.facebook.proxygen.RootCACallbacks;

public final class SystemRootCaCallbacks implements RootCACallbacks {
    public SystemRootCaCallbacks() {
    }

    public final byte[][] getSystemRootCAs() {
        return VideoSslFactoryHolder.rootCaProvider.getSystemRootCAs();
    }
}
