/*
 * Litho state container that holds an active and an inactive button resource id.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

final public class SecondaryButtonResourceState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int activeButtonResourceId;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int inactiveButtonResourceId;

    /**
     * Ignores every update, so both ids change only when assigned directly.
     */
    public final void applyStateUpdate(StateUpdate stateUpdate) {
    }
}
