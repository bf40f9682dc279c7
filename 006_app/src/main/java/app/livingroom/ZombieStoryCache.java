/*
 * Keeps feed unit edges keyed by their model key string, in one of two modes fixed at
 * construction: a full cache storing the ModelKey itself, or a lite cache storing an empty
 * ZombieStoryEntry. Both modes need the TriState to be true, and lite also needs a gatekeeper
 * check. Full wins when both hold, so at most one cache exists. cacheEdge writes under the
 * instance lock, which BugReportZombieProvider also takes before reading mFullCache.
 */
package app.livingroom;

import com.facebook.api.feedtype.FeedType;
import com.facebook.common.util.TriState;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import javax.inject.Singleton;

@Singleton
public final class ZombieStoryCache implements ViewportListener {
   private static volatile ZombieStoryCache sInstance;
   public final boolean mFullCacheEnabled;
   public final boolean mLiteCacheEnabled;
   public LruCache2 mFullCache;
   public LruCache2 mLiteCache;

   /**
    * asBoolean(false) treats an unset state as false, so an unset login state leaves both caches
    * off and both fields null.
    */
   private ZombieStoryCache(TriState state, GatekeeperStore gatekeepers) {
      boolean liteEnabled = false;
      this.mFullCacheEnabled = state.asBoolean(false);
      if (state.asBoolean(false) && ((ExperimentConfig3) gatekeepers).isEnabled(281771329782338L)) {
         liteEnabled = true;
      }

      this.mLiteCacheEnabled = liteEnabled;
      // When both flags are true only mFullCache is created, and cacheEdge tests the full flag
      // first, so the lite cache is never touched.
      if (this.mFullCacheEnabled) {
         this.mFullCache = new LruCache2(3);
      } else if (liteEnabled) {
         this.mLiteCache = new LruCache2(3);
      }
   }

   public static final ZombieStoryCache getInstance(InjectorLike injector) {
      if (sInstance == null) {
         synchronized (ZombieStoryCache.class) {
            ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
            if (guard != null) {
               try {
                  InjectorLike applicationInjector = injector.getApplicationInjector();
                  sInstance = new ZombieStoryCache(UserIdProvider.getLoggedInState(applicationInjector), MobileConfigProvider.getInstance(applicationInjector));
               } finally {
                  guard.exit();
               }
            }
         }
      }
      return sInstance;
   }

   public final void cacheEdge(GraphQLFeedUnitEdge edge, FeedType feedType) {
      // With both flags off no lock is taken; an edge lacking a model key or a key string is
      // dropped.
      if (this.mFullCacheEnabled || this.mLiteCacheEnabled) {
         synchronized (this) {
            ModelKey modelKey = edge.getModelKey();
            if (modelKey != null) {
               String key = modelKey.getKey();
               if (key != null) {
                  if (this.mFullCacheEnabled) {
                     this.mFullCache.put(key, modelKey);
                  } else if (this.mLiteCacheEnabled) {
                     GQLTypeModelWTreeShape1S0000000 feedback = edge.getSecondaryFeedback();
                     // In lite mode an edge is stored only when it carries secondary feedback.
                     if (feedback != null) {
                        feedback.getFieldValue(701);
                        edge.getParentStory();
                        this.mLiteCache.put(key, new ZombieStoryEntry());
                     }
                  }
               }
            }
         }
      }
   }

   public final void onFeedUnitEdgeCleared(GraphQLFeedUnitEdge edge, FeedType feedType) {
   }
}
