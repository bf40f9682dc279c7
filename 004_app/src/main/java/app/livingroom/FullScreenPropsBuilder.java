/*
 * Holds the props being built and one flag bit for each name in requiredProps.
 */
package app.livingroom;

import java.util.BitSet;

public final class FullScreenPropsBuilder extends ComponentPropsBase {
    /**
     * The order matches flag indices 0 and 1.
     */
    public final String[] requiredProps = {"loggingData", "profileId"};
    public FullScreenProps props;
    public final BitSet setFlags = new BitSet(2);
}
