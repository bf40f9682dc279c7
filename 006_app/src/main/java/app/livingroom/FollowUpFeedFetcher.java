package app.livingroom;

/** Fetches the follow-up feed unit shown after a story is interacted with; TAG names its logs. */
public final class FollowUpFeedFetcher {
    public static final String TAG = "FollowUpFeedFetcher";
}
