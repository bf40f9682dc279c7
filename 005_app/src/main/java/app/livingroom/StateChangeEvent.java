package app.livingroom;

/**
 * Player event carrying a new state; StateChangeSubscriber hands it on to its controller.
 */
public final class StateChangeEvent extends BasePlayerEvent {
    public final int state;

    public StateChangeEvent(int state) {
        this.state = state;
    }
}
