package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * The payments callbacks of a modal payments fragment, which only starts activities for a result.
 */
public final class ModalIntentDispatcher extends PaymentsCallbackDispatcher {
    public final Fragment target;

    public ModalIntentDispatcher(Fragment target) {
        this.target = target;
    }
}
