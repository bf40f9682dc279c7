/*
 * Holds the props being built, the names of its two props, and a two-bit set recording which of
 * them have been set.
 */
package app.livingroom;

import java.util.BitSet;

public final class BuyTicketModelPropsBuilder extends PropsBase {
    public BuyTicketModelProps props;
    public final String[] propNames = new String[]{"eventId", "loggingInfo"};
    public final BitSet setProps = new BitSet(2);
}
