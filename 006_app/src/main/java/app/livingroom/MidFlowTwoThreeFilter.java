package app.livingroom;

/** Passes when the trigger's page is in mid-confidence flow group 2 or 3. */
public final class MidFlowTwoThreeFilter extends ContextualFilterPredicate {
    public final MidFlowGroupLookup groupLookup;

    public MidFlowTwoThreeFilter(MidFlowGroupLookup groupLookup) {
        this.groupLookup = groupLookup;
    }
}
