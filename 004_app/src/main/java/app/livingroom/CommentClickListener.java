/*
 * Handles a tap on a comment control by optionally logging a click, playing the "comment" sound
 * and opening the story's feedback, converted to a GraphQLFeedback, anchored at the tapped view.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentClickListener implements android.view.View.OnClickListener {
    public final ImpressionLogger2 clickHandler;
    public final CountdownPresenter feedbackLogger;
    public final LogContext key;
    public final HasStoryFields story;
    public final StoryKey storyContext;

    public CommentClickListener(HasStoryFields hasstoryfields, CountdownPresenter countdownpresenter,
                                StoryKey storykey, LogContext logcontext, ImpressionLogger2 impressionlogger2) {
        story = hasstoryfields;
        feedbackLogger = countdownpresenter;
        storyContext = storykey;
        key = logcontext;
        clickHandler = impressionlogger2;
    }

    @Override
    public final void onClick(View view) {
        // Logging is optional: a null key or clickHandler skips only the log, and the feedback
        // still opens.
        if (key != null && clickHandler != null) {
            // The flag comes from the log context's model and is passed into the event as it is
            // built.
            boolean flag = StoryTextBuilder.hasEiMarker(key.getModel());
            LogEvent2 logevent2 = new LogEvent2("photos_feed", null, null, flag, null,
                    null, false);
            clickHandler.logClick(key,
                    logevent2);
        }
        // story must be non-null here, because getFeedback is called on it without a check.
        HasStoryFields hasstoryfields = story;
        GSTModelShape1S0000000 gstmodelshape1s0000000 = hasstoryfields.getFeedback();
        GraphQLFeedback graphqlfeedback = ModelConverters.toFeedback(gstmodelshape1s0000000);
        feedbackLogger.playSound("comment");
        storyContext.openFeedback(graphqlfeedback, view, 8);
    }
}
