package app.livingroom;

/**
 * Sticky header host that can bind rendered content.
 */
public interface ModelBindable extends StickyHeaderHost {
   void bindModel(RenderedContent content);
}
