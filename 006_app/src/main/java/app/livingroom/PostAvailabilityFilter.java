/*
 * Contextual filter holding a DataHelper. Unlike FeedStoryFilter, its private constructor fetches
 * the helper from the injector context itself.
 */
package app.livingroom;

public final class PostAvailabilityFilter extends ContextualFilterPredicate {
  public final DataHelper dataHelper;

  private PostAvailabilityFilter(InjectorContext injectorContext) {
    this.dataHelper = DataHelper.getInstance(injectorContext);
  }

  public static final PostAvailabilityFilter create(InjectorContext injectorContext) {
    return new PostAvailabilityFilter(injectorContext);
  }
}
