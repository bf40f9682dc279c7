/*
 * Puts a single-line text view at the top of the player and, each time the player's params change,
 * fills it from the story's title, hiding the view when there is no text.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;

/**
 * The title of the live video over the top of the player: its story's title, or nothing when the
 * story has none.
 */
public final class LiveTitlePlugin extends RichVideoPlayerPlugin {
    public final TextView titleView;

    public LiveTitlePlugin(Context context) {
        this(context, null, 0);
    }

    public LiveTitlePlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.titleView = new TextView(context);
        this.titleView.setSingleLine(true);
        // Wrap-content size with top-start gravity keeps the title as large as its text in the top
        // corner, rather than filling the player.
        addView(this.titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean isNewPlayer) {
        super.onParamsUpdated(richVideoPlayerParams, isNewPlayer);
        // The story, its title and the title's text may each be missing; any gap leaves text null.
        GraphQLStory story = FeedUnitExtractor.getStory(richVideoPlayerParams);
        GraphQLTextWithEntities title = story == null ? null : story.getTitle();
        String text = title == null ? null : title.getText();
        // Setting an empty string clears any title left over from earlier params.
        this.titleView.setText(text == null ? "" : text);
        // Null and empty text both give GONE, so the view takes no space; a title of "" leaves an
        // empty, gone view.
        this.titleView.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    @Override
    public String getLogContextTag() {
        return "LiveTitlePlugin";
    }
}
