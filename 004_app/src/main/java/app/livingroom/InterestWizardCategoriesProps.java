package app.livingroom;

import android.content.Context;

import com.facebook.groups.tab.discover.interestwizard.data.GroupsInterestWizardCategoriesDataFetch;

/** The props of the groups interest wizard categories, which has none of its own. */
public final class InterestWizardCategoriesProps extends DataFetchProps {
    public InterestWizardCategoriesProps() {
        super("GroupsInterestWizardCategoriesProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupsInterestWizardCategoriesDataFetch.create(context, this);
    }
}
