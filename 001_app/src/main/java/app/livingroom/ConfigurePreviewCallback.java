package app.livingroom;

/**
 * What a preview setup adds when the preview session is configured. The plain setup's one adds
 * nothing.
 */
public class ConfigurePreviewCallback {
}
