package app.livingroom;

/** The follow state a feed ranking tool row shows; update type 0 sets it to args[0]. */
public final class ToolControlState extends ComponentState {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ControlState controlState;

    @Override
    public void applyStateUpdate(StateUpdateRequest stateUpdate) {
        if (stateUpdate.type == 0) {
            this.controlState = (ControlState) stateUpdate.args[0];
        }
    }
}
