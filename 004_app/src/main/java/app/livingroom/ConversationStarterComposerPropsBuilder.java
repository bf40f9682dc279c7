package app.livingroom;

import java.util.BitSet;

public final class ConversationStarterComposerPropsBuilder extends ComponentPropsBase {
    /**
     * The order matches flag indices 0 to 2; the other props have no flag.
     */
    public final String[] requiredProps = {"loggingData", "profileId", "referrerId"};
    public ConversationStarterComposerProps props;
    public final BitSet setFlags = new BitSet(3);
}
