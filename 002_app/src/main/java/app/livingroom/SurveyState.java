package app.livingroom;

/**
 * The friend request survey of one friends center: the survey once one was shown (then no other is
 * offered), and the clock its check times are read from. For an inline survey on a story or a
 * comment it is what the viewer has done with it: opened its follow-up (expanded), answered or
 * dismissed it; such a state has no clock.
 */
public final class SurveyState {
    public SurveyResult result;
    public final Clock4 clock;
    public final boolean expanded;
    public final boolean answered;
    public boolean dismissed;

    public SurveyState(Clock4 clock) {
        this.clock = clock;
        this.expanded = false;
        this.answered = false;
    }

    public SurveyState(boolean expanded, boolean answered) {
        this.clock = null;
        this.expanded = expanded;
        this.answered = answered;
    }
}
