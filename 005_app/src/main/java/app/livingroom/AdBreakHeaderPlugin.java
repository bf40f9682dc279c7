/*
 * Shows the name of the story's first actor in a text view pinned to the player's top start
 * corner. The name is read again each time the player's params change, and the view is hidden when
 * no name can be found.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The header over an ad in an ad break: who the ad is from.
 */
public final class AdBreakHeaderPlugin extends RichVideoPlayerPlugin {
    public final TextView headerView;

    public AdBreakHeaderPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.headerView = new TextView(context);
        addView(this.headerView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        GraphQLStory story = FeedUnitExtractor.getStory(richVideoPlayerParams);
        // Any of these steps can yield null (no story, an empty actor list or an actor without a
        // name), and each case ends in a hidden header.
        GraphQLActor actor = story == null || story.getActors().isEmpty() ? null : story.getActors().get(0);
        String name = actor == null ? null : actor.getName();
        // The text is cleared as well as hidden, so a name from earlier params never stays on
        // screen.
        this.headerView.setText(name == null ? "" : name);
        this.headerView.setVisibility(name == null ? GONE : VISIBLE);
    }

    @Override
    public String getLogContextTag() {
        return "AdBreakHeaderPlugin";
    }
}
