/*
 * State for the type picker: holds currentType and applies the updates that
 * LocalAlertTypePickerComponent queues.
 */
package app.livingroom;

public final class LocalAlertTypePickerState extends ComponentState {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String currentType;

    @Override
    public void applyStateUpdate(StateUpdateRequest stateUpdate) {
        Object[] itemArray;
        StateHolder5 stateHolder;
        itemArray = stateUpdate.args;

        switch (stateUpdate.type) {
            default:
                return;

            // Only type 0 is applied. The holder is seeded with the current type, set to args[0]
            // as a String, and its value is stored back.
            case 0:
                stateHolder = new StateHolderImpl();
                stateHolder.set(this.currentType);
                stateHolder.set((String) itemArray[0]);
                this.currentType = (String) stateHolder.value;
                return;
        }
    }
}
