/*
 * Supplies bug-report metadata that lists the units in ZombieStoryCache's full cache as links.
 * getMetadata copies the cache entries under the cache's lock and reverses them. It then feeds
 * each unit to buildZombieText, which pulls the 'serialized' JSON field through
 * SerializedFieldExtractor and URL-encodes it into a zombie_story query parameter. getInstance
 * builds the singleton lazily, and each getMetadata call looks up the cache through the injector
 * snapshot.
 */
package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Singleton;

@Singleton
public final class BugReportZombieProvider implements SpeedTestDataSource {
   private static volatile BugReportZombieProvider sInstance;
   private ScopeSnapshot manager;

   // Builds one link per story; story sets add one line per contained story.
   private static String buildZombieText(FeedUnit unit, String fallback) {
      if (unit != null) {
         if (unit instanceof GraphQLStorySet) {
            GraphQLStorySet storySet = (GraphQLStorySet) unit;
            String serialized = SerializedFieldExtractor.parseJsonField(storySet.getSerializedData(), "serialized");
            StringBuilder builder = new StringBuilder();
            String link = fallback;
            if (serialized != null) {
               try {
                  link = StringUtil2.concat("https://tools.example/feedtools/serialized_to_entstory.php?zombie_story=", URLEncoder.encode(serialized, "UTF-8"));
               } catch (UnsupportedEncodingException e) {
                  // keep the fallback text
               }
            }

            builder.append(link);
            GQLTypeModelWTreeShape1S0000000 tree = storySet.getHeaderTree();
            // Without a header tree the set gives only its own link, passed through
            // StringUtil2.normalize, which the child-list path skips.
            if (tree == null) {
               return StringUtil2.normalize(link);
            }

            ImmutableList stories = tree.getListValue(259);

            // Each child recurses with the same fallback, so a set with two stories yields three
            // lines: set link, first story, second story.
            for (int i = 0; i < stories.size(); ++i) {
               builder.append('\n');
               builder.append(buildZombieText((FeedUnit) stories.get(i), fallback));
            }

            return builder.toString();
         }

         // Any other unit is read as a DebugFeedUnit; with no serialized data or no 'serialized'
         // field, the fallback passed in is returned.
         if (((DebugFeedUnit) unit).getSerializedData() != null) {
            String serialized = SerializedFieldExtractor.parseJsonField(((DebugFeedUnit) unit).getSerializedData(), "serialized");
            if (serialized != null) {
               String encoded;
               try {
                  encoded = URLEncoder.encode(serialized, "UTF-8");
               } catch (UnsupportedEncodingException e) {
                  return fallback;
               }
               fallback = StringUtil2.concat("https://tools.example/feedtools/serialized_to_entstory.php?zombie_story=", encoded);
            }
         }
      }

      return fallback;
   }

   private BugReportZombieProvider(InjectorLike injector) {
      this.manager = new ScopeSnapshot(3, injector);
   }

   /**
    * The volatile field is checked before and after taking the class lock; if ScopeGuard.enter
    * returns null, nothing is built and the current sInstance, possibly null, is returned.
    */
   public static final BugReportZombieProvider getInstance(InjectorLike injector) {
      if (sInstance == null) {
         synchronized (BugReportZombieProvider.class) {
            ScopeGuard guard = ScopeGuard.enter(sInstance, injector);
            if (guard != null) {
               try {
                  InjectorLike applicationInjector = injector.getApplicationInjector();
                  sInstance = new BugReportZombieProvider(applicationInjector);
               } finally {
                  guard.exit();
               }
            }
         }
      }
      return sInstance;
   }

   public final ImmutableMap getExtras() {
      return null;
   }

   public final ImmutableMap getMetadata() {
      ImmutableMap.Builder builder = ImmutableMap.builder();
      StringBuilder text = new StringBuilder();
      ZombieStoryCache cache = (ZombieStoryCache) ServiceLocator.get(0, 17254, this.manager);
      List units;
      // Copying under the cache's monitor matches cacheEdge's synchronized(this), so no insert
      // runs during the copy; the reversal then lists units opposite to the map's iteration order.
      synchronized (cache) {
         LruCache2 fullCache = cache.mFullCache;
         if (fullCache == null) {
            units = EmptyLists.EMPTY;
         } else {
            units = new ArrayList(fullCache.getEntries().values());
            Collections.reverse(units);
         }
      }

      // An empty list yields null rather than an empty map, so no StoryZombies2 entry appears.
      if (units.isEmpty()) {
         return null;
      }

      Iterator iterator = units.iterator();

      // Newlines go between units but not after the last: with three units, i = 0 and 1 append one
      // and i = 2 does not.
      for (int i = 0; i < units.size() && iterator.hasNext(); ++i) {
         text.append(buildZombieText((FeedUnit) iterator.next(), "[fail_to_gen_zombie]"));
         if (i != units.size() - 1) {
            text.append("\n");
         }
      }

      builder.put("StoryZombies2", text.toString());
      return builder.build();
   }

   public final String getName() {
      return "BugReportZombie";
   }

   public final boolean isMemoryIntensive() {
      return false;
   }
}
