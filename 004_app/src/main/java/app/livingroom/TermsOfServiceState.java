package app.livingroom;

import X.Gm4;
import X._0o2;
import X._1J0;
import X._1J1;

public final class TermsOfServiceState extends Gm4 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String currentSelectedLanguage;

    /**
     * Only update id 0 changes state, replacing the language with params[0], which may be null.
     */
    public void applyStateUpdate(_0o2 stateUpdate) {
        Object[] params = stateUpdate.A01;
        if (stateUpdate.A00 == 0) {
            _1J1 stateValue = new _1J0();
            stateValue.A00(currentSelectedLanguage);
            stateValue.A00((String) params[0]);
            currentSelectedLanguage = (String) stateValue.A00;
        }
    }
}
