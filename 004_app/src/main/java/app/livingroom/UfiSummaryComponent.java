/*
 * Lays out a photos feed item's feedback summary by handing props to a FeedbackSummaryComponent
 * with both comments and their count turned on.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** A photos feed item's feedback summary: the feed's UFI summary of its reactions and comments. */
public final class UfiSummaryComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps props;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryKey storyContext;

    public UfiSummaryComponent(Context context) {
        // The name given to Component is PhotosFeedUfiSummaryComponent, not this class's name.
        super("PhotosFeedUfiSummaryComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Built with the Android context of the layout's ComponentContext.
        FeedbackSummaryComponent summary = new FeedbackSummaryComponent(c.androidContext);
        summary.feedUnit = this.props;
        summary.showComments = true;
        summary.showCommentsCount = true;
        return summary;
    }
}
