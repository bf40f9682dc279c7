/*
 * Process-wide volatile slots for the app's two hostname verifiers, visible across threads.
 */
package app.livingroom;

public final class HostnameVerifiers {
    public static volatile AppHostnameVerifier defaultVerifier;
    public static volatile AppX509HostnameVerifier x509Verifier;
}
