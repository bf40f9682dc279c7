/*
 * Keeps one suggested-feedback cache per user scope, keyed by story id and backed by an LRU cache
 * built with the argument 50. getInstance creates it lazily, and getSuggestedFeedback returns null
 * for a missing or null key.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.model.GraphQLSuggestedFeedback;

/**
 * Caches suggested feedback keyed by story id.
 */
@UserScoped
public final class SuggestedFeedbackCache {
  private static UserScopedInjection scopeHolder;
  public LruCache2 cache = new LruCache2(50);

  /**
   * Synchronized on the class, so concurrent callers share the same holder. A new cache is created
   * only when enter returns true, and release in the finally block runs even if creation throws.
   */
  public static final SuggestedFeedbackCache getInstance(InjectorContext injectorContext) {
    SuggestedFeedbackCache suggestedFeedbackCache;
    synchronized (SuggestedFeedbackCache.class) {
      UserScopedInjection scopedObject = UserScopedInjection.obtain(scopeHolder);
      scopeHolder = scopedObject;
      try {
        if (scopedObject.enter(injectorContext)) {
          scopeHolder.getScopeAwareInjector();
          scopeHolder.value = new SuggestedFeedbackCache();
        }
        suggestedFeedbackCache = (SuggestedFeedbackCache) scopeHolder.value;
      } finally {
        scopeHolder.release();
      }
    }
    return suggestedFeedbackCache;
  }

  /**
   * A null id or an absent key returns null. Otherwise the entry is fetched with get after
   * containsKey.
   */
  public final GraphQLSuggestedFeedback getSuggestedFeedback(String feedbackId) {
    if (feedbackId != null && this.cache.containsKey(feedbackId)) {
      return (GraphQLSuggestedFeedback) this.cache.get(feedbackId);
    }
    return null;
  }
}
