package app.livingroom;

/**
 * The columns each picker grid row takes: every tile one column of the grid.
 */
public final class PickerSpanSizeLookup {
    public final PickerState2 pickerState;
    public final PickerGridLayoutManager layoutManager;

    public PickerSpanSizeLookup(PickerState2 pickerState, PickerGridLayoutManager layoutManager) {
        this.pickerState = pickerState;
        this.layoutManager = layoutManager;
    }

    public final int getSpanSize(int position) {
        return 1;
    }
}
