package app.livingroom;

import X.Gm4;
import X._0o2;
import X._1J0;
import X._1J1;

public final class CountdownCircleState extends Gm4 {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean alreadyCountingDown;

    /**
     * Integer.MIN_VALUE stores params[0] exactly as passed. Id 0 sets true whatever the old value
     * was. Any other id leaves the state untouched.
     */
    public void applyStateUpdate(_0o2 stateUpdate) {
        Object[] params = stateUpdate.A01;
        Object value;
        switch (stateUpdate.A00) {
            case Integer.MIN_VALUE:
                value = params[0];
                break;
            case 0: {
                _1J1 stateValue = new _1J0();
                stateValue.A00(alreadyCountingDown);
                stateValue.A00(true);
                value = stateValue.A00;
                break;
            }
            default:
                return;
        }
        alreadyCountingDown = (Boolean) value;
    }
}
