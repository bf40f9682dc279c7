package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Holds the player on its last frame while the ad after the video (the post-roll) is due: the
 * video's own end is kept from replaying until the post-roll has run.
 */
public final class AdPostrollPlugin extends RichVideoPlayerPlugin {
    public boolean hasPostRoll;

    public AdPostrollPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        com.facebook.graphql.model.GraphQLMedia media = FeedUnitExtractor.getMedia(richVideoPlayerParams);
        this.hasPostRoll = media != null && media.getPostRollAd() != null;
    }

    @Override
    public String getLogContextTag() {
        return "AdPostrollPlugin";
    }
}
