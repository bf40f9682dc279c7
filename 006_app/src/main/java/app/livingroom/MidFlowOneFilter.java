package app.livingroom;

/** Passes when the trigger's page is in mid-confidence flow group 1. */
public final class MidFlowOneFilter extends ContextualFilterPredicate {
    public final MidFlowGroupLookup groupLookup;

    public MidFlowOneFilter(MidFlowGroupLookup groupLookup) {
        this.groupLookup = groupLookup;
    }
}
