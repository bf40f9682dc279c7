/*
 * Builds a GroupsTabSixFieldState from six query buckets. As a side effect, it caches the local
 * story keys of the stories response's units in LastUpdateTracker's preferences, one key per list
 * position, which getUnitIdAt later reads back by position. The state it returns always holds an
 * empty ranking response.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

public final class UnitCacheWriterFactory implements BucketsQueryFactoryType {
   public final LastUpdateTracker groupsTabPrefs;

   public UnitCacheWriterFactory(LastUpdateTracker groupsTabPrefs) {
      this.groupsTabPrefs = groupsTabPrefs;
   }

   public final Object create(
         Object feed,
         Object insights,
         Object stories,
         Object feedback,
         Object reader,
         Object onLoad
   ) {
      BadgeSelectorResponse feedResponse = (BadgeSelectorResponse) feed;
      BadgeSelectorResponse insightsResponse = (BadgeSelectorResponse) insights;
      BadgeSelectorResponse storiesResponse = (BadgeSelectorResponse) stories;
      PagedState pagedState = (PagedState) feedback;
      BadgeSelectorResponse readerResponse = (BadgeSelectorResponse) reader;
      LastUpdateTracker groupsTabPrefs = this.groupsTabPrefs;
      // Caching runs only when the stories response exists and either has a result or came from
      // the network. A null anywhere along the result, tab data or units chain skips caching, and
      // the state is still returned.
      if (storiesResponse != null && (storiesResponse.hasResult() || FetchRequestKind.NETWORK == storiesResponse.source)) {
         GraphQLResult result = storiesResponse.graphQLResult;
         if (result != null) {
            Object value = ((GraphQLResultWrapper) (Object) result).value;
            if (value != null) {
               // The numeric arguments select nested models of the response shape and are passed
               // through unchanged.
               GSTModelShape1S0000000 tabData = ((GSTModelShape1S0000000) value).getModel(1710);
               if (tabData != null) {
                  GSTModelShape1S0000000 unitsConnection = tabData.getModel(587);
                  if (unitsConnection != null) {
                     ImmutableList units = unitsConnection.getModelList(498);
                     // One editor collects all the writes and applies them once, after the loop.
                     PrefsEditor editor = (
                           (FbSharedPreferences) ServiceLocator.getService(
                                 0, 25872, groupsTabPrefs.injector
                           )
                     ).edit();

                     // Stores the story key of every story unit under its position.
                     for(int i = 0; i < units.size(); ++i) {
                        FeedUnit unit = (FeedUnit)units.get(i);
                        // Non-story units and stories without a local key are skipped, so their
                        // positions keep any earlier value. For example, units [story k0, ad,
                        // story k2] write only keys 0 and 2.
                        if (unit instanceof GraphQLStory) {
                           String storyKey = ((GraphQLStory)unit).getLocalStoryKey();
                           if (storyKey != null) {
                              editor.putString(LastUpdateTracker.firstStepStoryUrlKey.forKey(Integer.toString(i)), storyKey);
                           }
                        }
                     }

                     editor.apply();
                  }
               }
            }
         }
      }

      // Slot order is feed, stories, insights, then the feedback page as cast (a null page stays
      // null), then an empty ranking response, then reader. onLoad is ignored.
      return new GroupsTabSixFieldState(feedResponse, storiesResponse, insightsResponse, pagedState, CrfRankingResponse.empty(), readerResponse);
   }
}
