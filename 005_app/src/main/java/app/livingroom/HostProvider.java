/*
 * Supplies the FullScreenHost that an implementer exposes through one getter.
 */
package app.livingroom;

public interface HostProvider {
    FullScreenHost getHost();
}
