package app.livingroom;

/**
 * Player event telling the plugins that the live feedback panel became VISIBLE or HIDDEN
 * (VisibilityState2 values); subscribers read the value as state or visibility.
 */
public final class ControlsVisibilityEvent3 extends BasePlayerEvent {
    public final Integer state;
    public final Integer visibility;

    public ControlsVisibilityEvent3(Integer state) {
        this.state = state;
        this.visibility = state;
    }
}
