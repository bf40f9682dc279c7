package app.livingroom;

import java.util.BitSet;

public final class LocalGroupEditLocationTypeaheadArgsBuilder extends PropsBase {
    public LocalGroupEditLocationTypeaheadArgs args;
    public final String[] requiredPropNames = {"groupId", "query"};
    /**
     * One bit for each name in requiredPropNames, in that order.
     */
    public final BitSet requiredProps = new BitSet(2);

    public final void init(ComponentContext2 context, LocalGroupEditLocationTypeaheadArgs args) {
        setProps(context, args);
    }
}
