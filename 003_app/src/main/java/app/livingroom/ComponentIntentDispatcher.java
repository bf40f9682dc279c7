package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * The payments callbacks of a payments component, which only starts activities for a result.
 */
public final class ComponentIntentDispatcher extends PaymentsCallbackDispatcher {
    public final Fragment target;

    public ComponentIntentDispatcher(Fragment target) {
        this.target = target;
    }
}
