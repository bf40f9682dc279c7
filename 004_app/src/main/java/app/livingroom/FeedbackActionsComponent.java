/*
 * Builds a single tappable comment label inside a row. Litho routes a tap back to this component's
 * dispatchOnEvent, which converts the story's feedback and asks the story context to open it with
 * the tapped view. Both story and storyContext must be set, or the tap does nothing.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/** A photos feed item's feedback actions: the comment action, which opens the item's feedback through its story environment. */
public final class FeedbackActionsComponent extends Component {
    // The source the feedback screen is told it was opened from.
    private static final int SOURCE_COMMENT_ACTION = 0;
    /**
     * Ties the click handler made in onCreateLayout to the branch in dispatchOnEvent; if the two
     * ids differ, clicks are dropped.
     */
    private static final int COMMENT_CLICK = 1461396410;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public HasStoryFields story;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryKey storyContext;

    public FeedbackActionsComponent(Context context) {
        super("PhotosFeedFeedbackActionsComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text comment = new Text();
        comment.text = c.getString(R.string.feed_comment_button);
        // The handler carries the component context as its only parameter, and the 12dp padding on
        // every side widens the area that takes the tap.
        Component.getCommonProps(comment).paddingDip(YogaEdge.ALL, 12.0f).clickHandler(ComponentUtils.newEventHandler(c, COMMENT_CLICK, new Object[]{c}));
        return Row.create(c).child(comment).build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == COMMENT_CLICK) {
            // The component's fields are read through the handler's dispatcher, not through this.
            FeedbackActionsComponent component = (FeedbackActionsComponent) (Object) eventHandler.dispatcher;
            if (component.storyContext != null && component.story != null) {
                GraphQLFeedback feedback = ModelConverters.toFeedback(component.story.getFeedback());
                // An event that is not a ClickEvent passes a null view on to openFeedback.
                View view = event instanceof ClickEvent ? ((ClickEvent) event).view : null;
                component.storyContext.openFeedback(feedback, view, SOURCE_COMMENT_ACTION);
            }
        }
        // Always null, because no event handled here returns a value.
        return null;
    }
}
