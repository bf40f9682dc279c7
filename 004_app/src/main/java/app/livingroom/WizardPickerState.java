package app.livingroom;

import android.content.Context;

import com.facebook.groups.tab.discover.interestwizard.data.GroupsInterestWizardCategoriesDataFetch;

/**
 * The props of the interest wizard picker surface: the category the picker opens on, if any.
 */
public final class WizardPickerState extends ModuleProvider2 {
    public String categoryId;

    public WizardPickerState() {
        super("GroupsInterestWizardPickerProps");
    }

    /** A builder holding new props bound to context. */
    public static WizardPickerStateHolder create(Context context) {
        WizardPickerStateHolder holder = new WizardPickerStateHolder();
        WizardPickerState state = new WizardPickerState();
        holder.setProps(new ComponentContext2(context), state);
        holder.state = state;
        return holder;
    }

    /** The fetch of the interest categories the picker lists. */
    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupsInterestWizardCategoriesDataFetch.create(context, new InterestWizardCategoriesProps());
    }
}
