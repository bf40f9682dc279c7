/*
 * Builds a GroupsTabSixFieldState from six query buckets. As a side effect, it caches the local
 * story keys of the step response's units in LastUpdateTracker's preferences, one key per list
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

public final class UnitCacheWriter implements BucketsQueryFactoryType {
   public final LastUpdateTracker groupsTabPrefs;

   public UnitCacheWriter(LastUpdateTracker groupsTabPrefs) {
      this.groupsTabPrefs = groupsTabPrefs;
   }

   public final Object create(
         Object onFail,
         Object onReady,
         Object step,
         Object page,
         Object crf,
         Object meta
   ) {
      BadgeSelectorResponse failResponse = (BadgeSelectorResponse) onFail;
      BadgeSelectorResponse readyResponse = (BadgeSelectorResponse) onReady;
      BadgeSelectorResponse stepResponse = (BadgeSelectorResponse) step;
      PagedState pagedState = (PagedState) page;
      BadgeSelectorResponse crfResponse = (BadgeSelectorResponse) crf;
      LastUpdateTracker groupsTabPrefs = this.groupsTabPrefs;
      // Caching runs only when the step response exists and either has a result or came from the
      // network. A null anywhere along the result, tab data or units chain skips caching, and the
      // state is still returned.
      if (stepResponse != null && (stepResponse.hasResult() || FetchRequestKind.NETWORK == stepResponse.source)) {
         GraphQLResult result = stepResponse.graphQLResult;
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

      // Slot order is fail, step, ready, then the page as cast (a null page stays null), then an
      // empty ranking response, then crf. meta is ignored.
      return new GroupsTabSixFieldState(failResponse, stepResponse, readyResponse, pagedState, CrfRankingResponse.empty(), crfResponse);
   }
}
