/*
 * Submits a start-screen vote. It logs the play click with the poll id and the vote's source type,
 * closes the start screen on the activity, and then tells the fragment it was dismissed.
 */
package app.livingroom;

import com.facebook.feedplugins.games.interactivepoll.InstantGamesInteractivePollData;
import com.facebook.quicksilver.QuicksilverActivity;

public final class PollVoteHandler {
    public final QuicksilverActivity activity;
    public final InstantGamesInteractivePollData pollData;

    public PollVoteHandler(QuicksilverActivity quicksilverActivity, InstantGamesInteractivePollData instantGamesInteractivePollData) {
        this.activity = quicksilverActivity;
        this.pollData = instantGamesInteractivePollData;
    }

    /**
     * num is the source type, such as GESTURE from taps and flings. The click is logged before the
     * screen closes.
     */
    public final void submitVote(Integer num) {
        ((InteractivePollLogger) ServiceLocator.getScoped(27, 9045, this.activity.scope)).logPlayClick(this.pollData.pollId, num);
        this.activity.closeStartScreen();
        this.activity.startScreenFragment.onDismissed();
    }
}
