package app.livingroom;

/**
 * Ignores the context and the handler. Each call returns a new section, which has no props to set.
 */
public final class PendingRepliesSectionFactory implements SectionProvider {

  @Override
  public final Section createComponent(SectionContext sectionContext, EventHandler eventHandler) {
    return new PendingRepliesSection();
  }
}
