/*
 * State for the duration picker: holds currentDuration and applies the updates that
 * LocalAlertSelectDurationComponent queues.
 */
package app.livingroom;

public final class LocalAlertSelectDurationState extends ComponentState {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int currentDuration;

    @Override
    public void applyStateUpdate(StateUpdateRequest stateUpdate) {
        Object[] itemArray;
        StateHolder5 stateHolder;
        itemArray = stateUpdate.args;

        switch (stateUpdate.type) {
            default:
                return;

            // Only type 0 is applied. The holder is seeded with the current value, set to args[0]
            // unboxed, and its value is stored back.
            case 0:
                stateHolder = new StateHolderImpl();
                stateHolder.set(this.currentDuration);
                stateHolder.set(((Integer) itemArray[0]).intValue());
                this.currentDuration = (Integer) stateHolder.value;
                return;
        }
    }
}
