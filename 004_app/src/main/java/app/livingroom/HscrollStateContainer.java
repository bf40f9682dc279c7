package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

import java.util.concurrent.atomic.AtomicInteger;

/** The first and last item of a suggestion row seen at its last viewport change; -1 before any. */
public final class HscrollStateContainer extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicInteger prevViewportFirstVisibleIndex;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicInteger prevViewportLastVisibleIndex;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
