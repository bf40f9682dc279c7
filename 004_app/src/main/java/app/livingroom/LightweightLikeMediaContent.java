package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.timeline.gemstone.lightweightlikemedia.LightweightLikeMediaInterstitialActivity;

/**
 * What the lightweight like-media interstitial shows for the fetched media of the profile: the
 * error state when the fetch failed. The state is whether the interstitial has been laid out.
 */
public final class LightweightLikeMediaContent implements RowLayoutProvider {
    public final LightweightLikeMediaInterstitialActivity activity;
    public final String selectedContentId;
    public final String itemType;

    public LightweightLikeMediaContent(LightweightLikeMediaInterstitialActivity activity, String selectedContentId, String itemType) {
        this.activity = activity;
        this.selectedContentId = selectedContentId;
        this.itemType = itemType;
    }

    @Override
    public final Component buildLayout(ComponentContext c, Object queryResult, Object state) {
        BadgeSelectorResponse response = (BadgeSelectorResponse) queryResult;
        if (response.error != null) {
            ErrorComponent error = new ErrorComponent();
            error.message = c.androidContext.getString(R.string.groups_error_try_again);
            error.fullScreen = true;
            return error;
        }
        return Column.create(c).build();
    }

    @Override
    public final Component buildLayoutFromState(ComponentContext c, Object state) {
        return buildLayout(c, BadgeSelectorResponse.empty(), state);
    }
}
