/*
 * Singleton-scoped holder for a LocaleProvider; its static volatile instance field makes a written
 * instance visible to every thread.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ReactionComponentSingleton extends ContextualFilterPredicate {
  public static volatile ReactionComponentSingleton instance;
  public final LocaleProvider hostProvider;
  public ReactionComponentSingleton(LocaleProvider hostProvider) {
    this.hostProvider = hostProvider;
  }
}
