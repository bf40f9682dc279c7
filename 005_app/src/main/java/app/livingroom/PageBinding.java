package app.livingroom;

/**
 * The data an instant-article CTA page is bound to.
 */
public final class PageBinding {
}
