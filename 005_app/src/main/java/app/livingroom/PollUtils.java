package app.livingroom;

import com.google.common.collect.ImmutableList;

/** Reads the polls of a video: which comes first and which is open at a second of the video. */
public final class PollUtils {
    private PollUtils() {
    }

    /** The poll that starts earliest, the first of equal ones; null for no polls. */
    public static VideoPoll firstPoll(ImmutableList polls) {
        VideoPoll first = null;
        for (Object poll : polls) {
            if (first == null || ((VideoPoll) poll).startTimeSec < first.startTimeSec) {
                first = (VideoPoll) poll;
            }
        }
        return first;
    }

    /** Whether a poll is open at the second: started and, when it has an end, not yet over. */
    public static boolean isActiveAt(int second, ImmutableList polls) {
        for (Object item : polls) {
            VideoPoll poll = (VideoPoll) item;
            if (poll.startTimeSec <= second && (poll.endTimeSec <= poll.startTimeSec || second < poll.endTimeSec)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSamePoll(VideoPoll first, VideoPoll second) {
        return first != null && second != null && first.pollId != null && first.pollId.equals(second.pollId);
    }

    /** Whether a playback surface is named: a poll is shown only on a named surface. */
    public static boolean isValidSurface(String surface) {
        return surface != null && !surface.isEmpty();
    }
}
