package app.livingroom;

/** The props of the groups interest wizard categories, which has none of its own. */
public final class InterestWizardCategoriesProps extends DataFetchProps {
    public InterestWizardCategoriesProps() {
        super("GroupsInterestWizardCategoriesProps");
    }
}
