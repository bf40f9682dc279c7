/*
 * Applies user taps in the interest wizard to the shared WizardStateHolder. Each public method
 * reads the holder's current CategoryState and builds a new state from copied maps rather than
 * changing the old ones. It then stores that state back in the holder, bumps one of the holder's
 * counters and persists the new state through the DataFetchHelper found in the holder's scope. If
 * a fragment is attached, it also posts a PickerFragmentUpdateRunnable carrying the selected count
 * to the fragment's main handler. The holder is the only shared state, so components that read it
 * after a call see the change.
 */
package app.livingroom;

import com.facebook.groups.tab.discover.interestwizard.GroupsInterestWizardPickerFragment;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;

/**
 * Handles toggle logic for category selection. Updates the state
 * immutably, adjusts the counters, hands the new state to the data
 * helper, then notifies the fragment of the selection count.
 */
public final class CategorySelectionController {

    /**
     * Shared with the components that call this controller; both methods read and replace its
     * categoryState.
     */
    public final WizardStateHolder stateHolder;

    public CategorySelectionController(WizardStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    /**
     * Toggles selection for a category. For a category with subcategories
     * only its entry is flipped; otherwise it is also added to or removed
     * from the selected map.
     */
    public final void toggleCategory(String categoryKey) {
        WizardStateHolder holder = this.stateHolder;
        CategoryState state = holder.categoryState;
        InterestWizardCounters counters = holder.counters;

        // An unknown key leaves the state as it was, but the persist and fragment update below
        // still run with that unchanged state.
        if (state.categoryMap.containsKey(categoryKey)) {
            boolean shouldSelect;
            // categoryMap is an ImmutableMap, so the flipped entry goes into a mutable copy that
            // is frozen again with copyOf below.
            HashMap updatedCategoryMap = new HashMap(state.categoryMap);
            CategoryEntry entry = (CategoryEntry) state.categoryMap.get(categoryKey);

            // CategoryEntry has final fields, so the flip is a new entry with the same key, value
            // and subcategories.
            updatedCategoryMap.put(categoryKey,
                    new CategoryEntry(categoryKey, entry.categoryValue, !entry.selected, entry.subcategories));
            boolean hasSubcategories = CategoryEntry.hasSubcategories(entry);

            // Decided from the old flag: an entry that was unselected is now being selected.
            if (entry.selected) {
                shouldSelect = false;
            } else {
                shouldSelect = true;
            }

            // Parents with subcategories feed addedCount or removedCount; plain categories feed
            // selectCount or deselectCount, the same pair the subcategory and select-all paths
            // use.
            if (shouldSelect) {
                if (hasSubcategories) {
                    counters.addedCount.incrementAndGet();
                } else {
                    counters.selectCount.incrementAndGet();
                }
            } else {
                if (hasSubcategories) {
                    counters.removedCount.incrementAndGet();
                } else {
                    counters.deselectCount.incrementAndGet();
                }
            }

            // Only a category without subcategories enters selectedMap here; for a parent,
            // selectedMap changes only through its subcategories or select-all, so only its
            // selected flag flips.
            if (!hasSubcategories) {
                HashMap selectedMap1 = new HashMap(state.selectedMap);
                if (entry.selected) {
                    selectedMap1.remove(categoryKey);
                } else {
                    // The stored value is the display text, which the selected-categories row
                    // later lists.
                    selectedMap1.put(categoryKey, entry.categoryValue);
                }
                state = new CategoryState(ImmutableMap.copyOf(selectedMap1),
                        ImmutableMap.copyOf(updatedCategoryMap));
            } else {
                state = new CategoryState(state.selectedMap,
                        ImmutableMap.copyOf(updatedCategoryMap));
            }
        }

        holder.categoryState = state;

        WizardStateHolder stateHolder1 = this.stateHolder;
        // Persisted after the holder is updated, so the helper receives the new state.
        DataFetchHelper helper = (DataFetchHelper)
                ServiceLocator.getService(7, 41473, stateHolder1.scope);
        helper.persist(stateHolder1.categoryState);

        WizardStateHolder stateHolder2 = this.stateHolder;
        GroupsInterestWizardPickerFragment fragment = stateHolder2.fragment;
        if (fragment != null) {
            // Counts every key in selectedMap, subcategories included; the runnable only tests it
            // against zero.
            int categoryCount = stateHolder2.categoryState.selectedMap.size();
            PickerFragmentUpdateRunnable updateRunnable = new PickerFragmentUpdateRunnable(fragment, categoryCount);
            // Posted to the fragment's handler rather than run inline, so the title bar changes on
            // that handler's thread.
            fragment.mainHandler.post(updateRunnable);
        }
    }

    /**
     * Selects or deselects a subcategory. When all subcategories are
     * selected the parent category is added to the selection, and when
     * deselecting the parent is also removed.
     */
    public final void setSubcategorySelected(String subcategoryKey, String categoryKey, boolean makeSelected) {
        WizardStateHolder holder = this.stateHolder;
        CategoryState state = holder.categoryState;

        // An unknown parent key keeps the selections, but the counters, persistence and fragment
        // update below still run.
        if (state.categoryMap.containsKey(categoryKey)) {
            CategoryEntry entry = (CategoryEntry) state.categoryMap.get(categoryKey);
            HashMap selectedMap = new HashMap(state.selectedMap);
            if (makeSelected) {
                // A key that is not among the parent's subcategories is not stored.
                if (entry.subcategories.containsKey(subcategoryKey)) {
                    selectedMap.put(subcategoryKey,
                            (String) entry.subcategories.get(subcategoryKey));
                }
                // Worked example: a parent with 3 subcategories gives a total of 4. If two are
                // already selected and the third is added now, countSelectedSubcategories returns
                // 3, since the parent is not yet in the map. The +1 stands for the parent, giving
                // 4, so the parent is added too.
                int totalSubcategories = CategoryEntry.getSubcategoryCount(entry);
                int selectedSubcategories = CategoryEntry.countSelectedSubcategories(entry, selectedMap) + 1;
                if (totalSubcategories == selectedSubcategories) {
                    selectedMap.put(categoryKey, entry.categoryValue);
                }
            } else {
                // This keeps a parent from staying selected once any one of its subcategories is
                // not.
                selectedMap.remove(subcategoryKey);
                selectedMap.remove(entry.categoryKey);
            }
            // categoryMap is reused as is; the parent's selected flag is not changed on this path.
            state = new CategoryState(
                    ImmutableMap.copyOf(selectedMap),
                    state.categoryMap);
        }

        holder.categoryState = state;

        InterestWizardCounters counters = this.stateHolder.counters;
        // Counted even when the parent key was unknown and nothing changed.
        if (makeSelected) {
            counters.selectCount.incrementAndGet();
        } else {
            counters.deselectCount.incrementAndGet();
        }

        WizardStateHolder stateHolder1 = this.stateHolder;
        DataFetchHelper helper = (DataFetchHelper)
                ServiceLocator.getService(7, 41473, stateHolder1.scope);
        helper.persist(stateHolder1.categoryState);

        WizardStateHolder stateHolder2 = this.stateHolder;
        GroupsInterestWizardPickerFragment fragment = stateHolder2.fragment;
        if (fragment != null) {
            int categoryCount = stateHolder2.categoryState.selectedMap.size();
            PickerFragmentUpdateRunnable updateRunnable = new PickerFragmentUpdateRunnable(fragment, categoryCount);
            fragment.mainHandler.post(updateRunnable);
        }
    }
}
