/*
 * Holds the language selected in TermsOfServiceComponent.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

public final class TermsOfServiceState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String currentSelectedLanguage;

    /**
     * Only id 0 is handled: params[0], possibly null, becomes the selection. A non-String throws
     * ClassCastException, and other ids change nothing.
     */
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.A01;
        if (stateUpdate.A00 == 0) {
            StateValue stateValue = new StateValue();
            stateValue.A00(currentSelectedLanguage);
            stateValue.A00((String) params[0]);
            currentSelectedLanguage = (String) stateValue.A00;
        }
    }
}
