package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The ad break's header over the player: who the ad is from, loaded for the caller context given.
 */
public final class AdBreakControlsPlugin extends RichVideoPlayerPlugin {
    public final CallerContext callerContext;
    public final TextView titleView;
    /** Holds the header's views over the whole player. */
    public final FrameLayout containerView;

    public AdBreakControlsPlugin(Context context, CallerContext callerContext) {
        super(context);
        this.callerContext = callerContext;
        this.titleView = new TextView(context);
        this.containerView = new FrameLayout(context);
        this.containerView.addView(this.titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        addView(this.containerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        GraphQLStory story = FeedUnitExtractor.getStory(richVideoPlayerParams);
        GraphQLActor actor = story == null || story.getActors().isEmpty() ? null : story.getActors().get(0);
        this.titleView.setText(actor == null || actor.getName() == null ? "" : actor.getName());
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakControlsPlugin";
    }
}
