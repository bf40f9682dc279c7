package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Reads a story's cards and their owners. */
public final class StoryHelper {
  public final ScopeSnapshot injector;

  public StoryHelper(InjectorContext injectorContext) {
    this.injector = new ScopeSnapshot(0, injectorContext);
  }

  /** The name of the owner a story card names (its node 1489); null without card, owner or name. */
  public static String getText(GSTModelShape1S0000000 storyCard) {
    if (storyCard == null) {
      return null;
    }
    GSTModelShape1S0000000 owner = storyCard.getModelValue(1489);
    return owner == null ? null : GSTModelShape1S0000000.getName(owner);
  }
}
