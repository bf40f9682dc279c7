package X;

import android.view.View;

import app.livingroom.GroupMallAdsTooltipHelper;

import com.facebook.graphql.model.GraphQLStory;

/** The ads' like tooltip of group mall stories: the ad services are not here, so it shows none. */
public final class _4EE implements GroupMallAdsTooltipHelper {
    public static _4EE A00() {
        return new _4EE();
    }

    @Override
    public void showGroupMallAdsLikeTooltipIfNeeded(GraphQLStory story, View anchor) {
    }
}
