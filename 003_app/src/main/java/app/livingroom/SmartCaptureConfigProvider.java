/*
 * Implemented by a context that supplies SmartCaptureDrawables; findSmartCaptureConfig unwraps
 * contexts until it reaches one.
 */
package app.livingroom;

public interface SmartCaptureConfigProvider {
    SmartCaptureDrawables getConfig();
}
