/*
 * Wraps one new PreviewConfig for callers to fill in directly.
 */
package app.livingroom;

public final class PreviewConfigBuilder {
    public PreviewConfig previewConfig = new PreviewConfig();
}
