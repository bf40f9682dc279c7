package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Marks the player whose video has an ad to run before it (the pre-roll): the video's own start
 * waits until the pre-roll has run.
 */
public final class AdPreRollPlugin extends RichVideoPlayerPlugin {
    public boolean hasPreRoll;

    public AdPreRollPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        com.facebook.graphql.model.GraphQLMedia media = FeedUnitExtractor.getMedia(richVideoPlayerParams);
        this.hasPreRoll = media != null && media.getPreRollAd() != null;
    }

    @Override
    public String getLogContextTag() {
        return "AdPreRollPlugin";
    }
}
