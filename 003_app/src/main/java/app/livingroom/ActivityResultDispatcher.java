package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * The payments callbacks of a fragment whose activity ends with the result it is handed (see
 * PaymentsCallbackDispatcher.handleResult).
 */
public final class ActivityResultDispatcher extends PaymentsCallbackDispatcher {
    public final Fragment target;

    public ActivityResultDispatcher(Fragment target) {
        this.target = target;
    }
}
