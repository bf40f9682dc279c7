package app.livingroom;

import java.util.BitSet;

public final class PinOrderPropsBuilder extends PropsBase {
    public PinOrderParams params;
    public final String[] requiredPropNames = {"sortOrder"};
    /**
     * One bit for each name in requiredPropNames, in that order.
     */
    public final BitSet required = new BitSet(1);

    public final void init(ComponentContext2 context, PinOrderParams params) {
        setProps(context, params);
    }
}
