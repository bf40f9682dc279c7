package app.livingroom;

/**
 * The delegate a video home (Watch) host gives its native templates: the feed environment its
 * actions run in and the related-video content state it may carry.
 */
public interface VideoHomeDelegate extends VideoHomeContentSource, ActionContext {
}
