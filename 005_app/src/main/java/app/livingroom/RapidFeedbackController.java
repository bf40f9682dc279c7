package app.livingroom;

import android.content.Context;

/**
 * Whether the viewer has seen the rapid feedback survey offered over the video now playing, and
 * which video that is. It also counts the story changes since load; the survey's integration point
 * is logged once the count reaches the threshold, or at unload when it never did.
 */
public class RapidFeedbackController extends SocialPlayerController {
    public String videoId;
    public boolean rapidFeedbackSeen;
    public int count;
    public AutoplayConfig serviceHolder;
    public RapidFeedbackLogger logger;
    public Context feedbackContext;

    public RapidFeedbackController(InjectorContext injectorContext, Context context) {
        super(context);
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.serviceHolder = (AutoplayConfig) ServiceLocator.getInstance(0, 25700, this.injector);
        this.logger = new RapidFeedbackLogger((ChainingLogger) ServiceLocator.getInstance(1, 25703, this.injector));
        this.feedbackContext = context;
    }
}
