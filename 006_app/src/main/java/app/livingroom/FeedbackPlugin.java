package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The feedback bar over a full screen video: the like and comment counts of the video's story,
 * above the stub the comment box is inflated into. It follows the story of the player's params.
 */
public class FeedbackPlugin extends RichVideoPlayerPlugin {
    private static final int COMMENT_STUB_ID = 2131305077;

    /** Where the comment box goes; subclasses look it up by its id. */
    public ViewStub commentStub;
    /** The props of the story whose video plays; null until params with a story arrive. */
    public FeedProps storyProps;
    private final TextView countsView;

    public FeedbackPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.VERTICAL);
        this.countsView = new TextView(context);
        bar.addView(this.countsView);
        ViewStub stub = new ViewStub(context);
        stub.setId(COMMENT_STUB_ID);
        bar.addView(stub);
        addView(bar);
    }

    @Override
    public String getLogContextTag() {
        return "FeedbackPlugin";
    }

    @Override
    public void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean arePlayerStatesConsistent) {
        super.onParamsUpdated(richVideoPlayerParams, arePlayerStatesConsistent);
        this.storyProps = richVideoPlayerParams == null ? null : richVideoPlayerParams.storyProps;
    }

    /** Shows the story's like and comment counts; a story without feedback hides the bar. */
    public void bindCounts(Object story) {
        GraphQLFeedback feedback = story instanceof GraphQLStory ? ((GraphQLStory) story).getFeedback() : null;
        if (feedback == null) {
            hide();
            return;
        }
        this.countsView.setText(feedback.getLikersCount() + " \u00b7 " + feedback.getCommentCount());
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
