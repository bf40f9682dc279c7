/*
 * Litho state container holding a bitmap handler and two AtomicReference slots. applyStateUpdate
 * ignores every update, so these change only by direct assignment or through the references' own
 * setters.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

import java.util.concurrent.atomic.AtomicReference;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class MediaPickerState extends StateContainer {
    @Comparable(type = 13)
    public BitmapHandler bitmapHandler;
    @Comparable(type = 13)
    public AtomicReference scrollToIndexContainer;
    @Comparable(type = 13)
    public AtomicReference timeDiffContainer;

    public void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
