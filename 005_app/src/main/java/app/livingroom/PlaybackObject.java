package app.livingroom;

import android.content.Context;

/** A video made ready to play where it was tapped, in place of the Watch launch the tap would start. */
public final class PlaybackObject extends PlayerAction {
    public final FeedProps feedProps;
    public final FeedEnvironment feedEnvironment;
    public final PlaybackEligibilityChecker checker;
    public final PersistentState persistentState;
    public LogContext logContext;

    public PlaybackObject(Context context, FeedProps feedProps, FeedEnvironment feedEnvironment, PlaybackEligibilityChecker checker,
            PersistentState persistentState, LogContext logContext) {
        super(context, 0);
        this.feedProps = feedProps;
        this.feedEnvironment = feedEnvironment;
        this.checker = checker;
        this.persistentState = persistentState;
        this.logContext = logContext;
    }
}
