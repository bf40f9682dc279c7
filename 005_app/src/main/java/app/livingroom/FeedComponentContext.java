package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentContext;

/** The context a feed part's component tree is built in: the part's name and the feedback flags it lays out under. */
public final class FeedComponentContext extends ComponentContext {
    public final String componentName;
    public final FeedbackFlags feedbackFlags;

    public FeedComponentContext(Context context, String componentName, FeedbackFlags feedbackFlags) {
        super(context);
        this.componentName = componentName;
        this.feedbackFlags = feedbackFlags;
    }
}
