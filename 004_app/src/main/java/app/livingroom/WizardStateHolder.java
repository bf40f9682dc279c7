package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.tab.discover.interestwizard.GroupsInterestWizardPickerFragment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Presenter of the interest wizard picker: holds the category state the picker rows edit, the
 * selection counters and the keys selected when the state was first built, so that leaving can
 * tell whether anything changed.
 */
public final class WizardStateHolder {

    public final ScopeSnapshot scope;
    public final BaseFragment hostFragment;
    public final String preselectCategoryId;
    public final InterestWizardCounters counters = new InterestWizardCounters();

    /** The fragment told of selection changes; null until loading has started and after destroy. */
    public GroupsInterestWizardPickerFragment fragment;
    public CategoryState categoryState;
    public Set initialSelectionKeys = ImmutableSet.of();

    public WizardStateHolder(APAProviderShape0S0000000 provider, BaseFragment hostFragment, String preselectCategoryId) {
        this.scope = new ScopeSnapshot(8, provider.injector);
        this.hostFragment = hostFragment;
        this.preselectCategoryId = preselectCategoryId;
    }

    /** Builds the state from the categories response and takes its selection as the initial one. */
    public static CategoryState buildCategoryState(WizardStateHolder holder, GSTModelShape1S0000000 response) {
        CategoryState state = new CategoryState(response, holder.preselectCategoryId);
        holder.initialSelectionKeys = ImmutableSet.copyOf(state.selectedMap.keySet());
        return state;
    }

    /** Drops the unsaved selection when the picker is left without changes. */
    public void discard() {
        this.categoryState = null;
        this.initialSelectionKeys = ImmutableSet.of();
    }

    /** Detaches the fragment, so that no more updates are posted to it. */
    public void destroy() {
        this.fragment = null;
    }
}
