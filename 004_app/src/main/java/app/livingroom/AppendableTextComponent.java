/*
 * Holds the state of a text component: a reference to the mounted view and a stored text value.
 * Queued state-update requests change this state.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

public final class AppendableTextComponent extends ComponentState {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AtomicReference mountedView;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence storedTextValue;

    public void applyStateUpdate(StateUpdateRequest stateUpdate) {
        Object[] objArr = stateUpdate.args;
        // Only update type 0 is handled. It feeds the current text and then the request's first
        // argument into a new holder, and stores whatever value the holder ends with. Requests of
        // any other type are ignored.
        switch (stateUpdate.type) {
            case 0:
                StateHolder5 valueHolder = new SimpleValueHolder();
                valueHolder.update(this.storedTextValue);
                valueHolder.update((CharSequence) objArr[0]);
                this.storedTextValue = (CharSequence) valueHolder.value;
                return;
            default:
                return;
        }
    }
}
