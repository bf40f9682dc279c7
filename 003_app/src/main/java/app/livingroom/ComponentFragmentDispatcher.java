package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * The payments callbacks of a payments component fragment: dialogs show over it, a type 0 result
 * ends its activity with the result, intents launch from it.
 */
public final class ComponentFragmentDispatcher extends PaymentsCallbackDispatcher {
    public final Fragment target;

    public ComponentFragmentDispatcher(Fragment target) {
        this.target = target;
    }
}
