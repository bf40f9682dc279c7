/*
 * Wraps the picker's loadTokens as a Callable. It returns whatever loadTokens returns.
 */
package app.livingroom;

import java.util.concurrent.Callable;

public final class PickerSelectionCallable implements Callable {
    public final MemberPickerBaseFragment picker;

    public PickerSelectionCallable(MemberPickerBaseFragment picker) {
        this.picker = picker;
    }

    @Override
    public final Object call() {
        return picker.loadTokens();
    }
}
