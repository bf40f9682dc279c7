package app.livingroom;

import com.facebook.litho.StateContainer;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether a composer has asked for the keyboard focus yet; it asks once. */
public final class FocusState extends StateContainer {
    public AtomicBoolean didRequestFocus;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
    }
}
