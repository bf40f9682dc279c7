package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * The gem pill's countdown: its timer, the circle drawn around the seconds, the seconds left and
 * the badge text color. The pill sets it whole when it is built; no state update changes it.
 */
public final class GemPillState extends StateContainer {
    public CountdownTimerComponent countdownTimer;
    public CountdownCircleComponent circleComponent;
    public Integer timeRemainingSec;
    public Integer countdownColor;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
