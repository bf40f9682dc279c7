package app.livingroom;

/**
 * The ad preview card of a boost flow: it shows the preview while there is an ad to preview.
 */
public final class AdPreviewComponent extends PreviewController2 {
}
