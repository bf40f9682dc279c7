package app.livingroom;

/**
 * The friend request survey of one friends center: the survey once one was shown (then no other is
 * offered), and the clock its check times are read from.
 */
public final class SurveyState {
    public SurveyResult result;
    public final Clock4 clock;

    public SurveyState(Clock4 clock) {
        this.clock = clock;
    }
}
