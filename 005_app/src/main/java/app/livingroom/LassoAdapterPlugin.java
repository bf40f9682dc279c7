package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Carries the player's Lasso action link (the "HAS_LASSO_ACTION_LINK" extra) to the player's
 * Lasso plugins, for the videos that have one.
 */
public final class LassoAdapterPlugin extends RichVideoPlayerPlugin {
    public FeedProps actionLinkProps;

    public LassoAdapterPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public static boolean isEligible(RichVideoPlayerParams params) {
        return params != null && params.getExtra("HAS_LASSO_ACTION_LINK") != null;
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        this.actionLinkProps = isEligible(richVideoPlayerParams) ? (FeedProps) richVideoPlayerParams.getExtra("HAS_LASSO_ACTION_LINK") : null;
    }

    @Override
    public String getLogContextTag() {
        return "LassoAdapterPlugin";
    }
}
