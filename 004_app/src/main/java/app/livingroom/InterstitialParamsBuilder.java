package app.livingroom;

import java.util.BitSet;

public final class InterstitialParamsBuilder extends ComponentPropsBase {
    /**
     * The order matches flag indices 0 to 4 as the props are set.
     */
    public final String[] requiredProps = {"userId", "itemType", "loggingData", "referrerId", "selectedContentId"};
    public InterstitialParams props;
    public final BitSet setFlags = new BitSet(5);
}
