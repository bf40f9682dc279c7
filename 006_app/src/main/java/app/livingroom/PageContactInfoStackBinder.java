package app.livingroom;

/**
 * Adds nothing to Renderer; the part definition shares one static instance.
 */
public final class PageContactInfoStackBinder extends Renderer {
}
