package app.livingroom;

/**
 * Adds nothing to LayoutViewFactory; the part definition shares one static instance.
 */
public final class PageContactInfoStackBinder extends LayoutViewFactory {
}
