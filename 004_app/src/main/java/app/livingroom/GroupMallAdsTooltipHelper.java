/*
 * Contract for showing a like tooltip for a story next to an anchor view when needed.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;

public interface GroupMallAdsTooltipHelper {
   void showGroupMallAdsLikeTooltipIfNeeded(GraphQLStory story, View anchor);
}
