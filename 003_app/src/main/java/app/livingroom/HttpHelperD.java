/*
 * Pairs a hostname verifier with a volatile static slot that can hold one shared instance.
 */
package app.livingroom;

import javax.net.ssl.HostnameVerifier;

public final class HttpHelperD {
    public static volatile HttpHelperD instance;

    public final HostnameVerifier hostnameVerifier;

    public HttpHelperD(HostnameVerifier hostnameVerifier) {
        this.hostnameVerifier = hostnameVerifier;
    }
}
