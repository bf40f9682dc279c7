/*
 * Holds a public support flag that isSupported returns unchanged; it defaults to false.
 */
package app.livingroom;

public class DeviceSupportChecker {
    public boolean isSupported;

    public boolean isSupported() {
        return isSupported;
    }
}
