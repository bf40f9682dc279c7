package app.livingroom;

/**
 * The payments callbacks of a picker screen: results end it, resets and selections rebuild its
 * run-time data.
 */
public final class PickerDispatcher extends PaymentsCallbackDispatcher {
    public final PickerHostFragment target;

    public PickerDispatcher(PickerHostFragment target) {
        this.target = target;
    }
}
