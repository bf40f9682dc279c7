/*
 * Keeps one lazily built instance, created on the first getInstance call with double-checked
 * locking on a volatile field and wired to the provider the application injector returns for
 * STORY_UNDERSTANDING_PROVIDER_ID.
 */
package app.livingroom;

import javax.inject.Singleton;

/** Singleton created lazily from the application injector. */
@Singleton
public final class StoryUnderstandingManager extends TimeSpentReceiver {
  private static volatile StoryUnderstandingManager instance;

  private StoryUnderstandingManager(ManagedProvider storyDataManager) {
    super(ReceiverFilters.defaultFilter(), storyDataManager);
  }

  public static final StoryUnderstandingManager getInstance(InjectorContext injectorContext) {
    if (instance == null) {
      synchronized (StoryUnderstandingManager.class) {
        // If enter returns null nothing is built, and the current field value, possibly still
        // null, is returned.
        ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
        if (scopeGuard != null) {
          try {
            InjectorContext appInjector = injectorContext.getApplicationInjector();
            instance =
                new StoryUnderstandingManager(
                    ProviderLookup.get(
                        STORY_UNDERSTANDING_PROVIDER_ID, appInjector));
          } finally {
            // Closed in finally so the guard is released even when construction throws.
            scopeGuard.close();
          }
        }
      }
    }
    return instance;
  }

  private static final int STORY_UNDERSTANDING_PROVIDER_ID = 25938;
}
