package app.livingroom;

import android.content.Context;

/**
 * Opens a group's membership questions when a join needs answers first, in the context the join
 * was started from; config holds the flags that pick how they open.
 */
public final class MembershipQuestionsLauncher {
    public final Context context;
    public final Object config;

    public MembershipQuestionsLauncher(Context context, Object config) {
        this.context = context;
        this.config = config;
    }
}
