package app.livingroom;

/** Passes when the user's experiment group is the one the filter names. */
public final class ExperimentGroupFilter extends ContextualFilterPredicate {
    public final Object groupProvider;

    public ExperimentGroupFilter(ExperimentGroupProvider groupProvider) {
        this.groupProvider = groupProvider;
    }
}
