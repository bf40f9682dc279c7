package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.annotations.Comparable;

/** The shows video component's state: where its player was left and the log context it logs under. */
public final class ShowsVideoState extends StateContainer {
    @Comparable(type = 13)
    public PersistentState stateVideoPersistentState;
    @Comparable(type = 13)
    public LogContext logContext;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
