/*
 * Mutable flags that CaptureFlags copies in its constructor; both start false.
 */
package app.livingroom;

public final class CaptureFlagsBuilder {
    public boolean highProfile;
    public boolean rendererReady;
}
