package app.livingroom;

import com.facebook.litho.StateContainer.StateUpdate;

/** A state update of the given type, carrying its values, queued on the component's context. */
public class PendingStateUpdate extends StateUpdate {
    public final Object[] values;

    public PendingStateUpdate(int type, Object... values) {
        super(type, values);
        this.values = values;
    }
}
