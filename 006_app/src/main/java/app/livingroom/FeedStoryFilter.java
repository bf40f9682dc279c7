/*
 * Contextual filter holding a DataHelper. The constructor is private, so instances come from
 * create, which fetches the helper from the injector.
 */
package app.livingroom;

public final class FeedStoryFilter extends ContextualFilterPredicate {
  public final DataHelper dataHelper;

  private FeedStoryFilter(DataHelper dataHelper) {
    this.dataHelper = dataHelper;
  }

  public static final FeedStoryFilter create(InjectorContext injectorContext) {
    return new FeedStoryFilter(DataHelper.getInstance(injectorContext));
  }
}
