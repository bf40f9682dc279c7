/*
 * Renders a toggle button for one category and, on click, selects or clears the category together
 * with all of its subcategories in one step. The click arrives through the handler id set in
 * onCreateLayout. dispatchOnEvent then edits the WizardStateHolder reached through the controller,
 * replaces its CategoryState, bumps one counter and persists the new state.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

/**
 * Select/deselect all button for a category. Toggling it updates the
 * category and every subcategory under it and updates the counters.
 */
public final class GroupsInterestWizardSelectAllButtonComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CategorySelectionController controller;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String buttonText;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String categoryKey;
    /**
     * Shown as the button's selected look; the click's toggled flag, not this field, decides which
     * action runs.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean selectAll;

    public GroupsInterestWizardSelectAllButtonComponent() {
        super("GroupsInterestWizardSelectAllButtonComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext context) {
        final String label = this.buttonText;
        final boolean isSelected = this.selectAll;
        SubcategoryButtonComponent button = new SubcategoryButtonComponent(context.androidContext);
        Component scope = context.componentScope;
        if (scope != null) button.ownerGlobalKey = scope.globalKey;
        button.text = label;
        button.selected = isSelected;
        // The id must match the one dispatchOnEvent tests for a click.
        button.clickHandler = ComponentUtils.createEventHandler(context, 965666911, new Object[]{context});
        return button;
    }

    /**
     * Handles the select/deselect all toggle. Adds or removes the category
     * and all of its subcategories from the selected map at once.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler ev, Object args) {
        // Error events are forwarded to ComponentUtils.handleClick along with the context stored
        // in params[0].
        if (ev.id == -1048037474) {
            ComponentUtils.handleClick((ComponentContext) ev.params[0], (ErrorEvent) args);
            return null;
        }
        if (ev.id != 965666911) {
            return null;
        }

        ClickEvent2 clickEvt = (ClickEvent2) args;
        HasEventDispatcher holder = ev.holder;
        boolean makeSelected = clickEvt.toggled;

        GroupsInterestWizardSelectAllButtonComponent self =
                (GroupsInterestWizardSelectAllButtonComponent) holder;
        String parentKey = self.categoryKey;
        CategorySelectionController controller = self.controller;

        WizardStateHolder stateHolder = controller.stateHolder;
        CategoryState catState = stateHolder.categoryState;

        // An unknown category key leaves selections unchanged, yet the counter and persist below
        // still run.
        if (catState.categoryMap.containsKey(parentKey)) {
            CategoryEntry parentEntry = (CategoryEntry) catState.categoryMap.get(parentKey);
            HashMap selMap = new HashMap(catState.selectedMap);
            if (makeSelected) {
                selMap.put(parentKey, parentEntry.categoryValue);
                // Values are subcategory display texts; keys already present are overwritten with
                // values from the same map.
                selMap.putAll(parentEntry.subcategories);
            } else {
                selMap.remove(parentKey);
                // Removing through the keySet view drops each matching entry from selMap itself.
                selMap.keySet().removeAll(parentEntry.subcategories.keySet());
            }
            // Only selectedMap changes; the entries' selected flags in categoryMap stay as they
            // were.
            catState = new CategoryState(
                    ImmutableMap.copyOf(selMap),
                    catState.categoryMap);
        }

        stateHolder.categoryState = catState;

        InterestWizardCounters counters = stateHolder.counters;
        // One increment per click, however many subcategories were added or removed.
        if (makeSelected) {
            counters.selectCount.incrementAndGet();
        } else {
            counters.deselectCount.incrementAndGet();
        }

        WizardStateHolder stateCopy = stateHolder;
        DataFetchHelper helper = (DataFetchHelper)
                ServiceLocator.getService(7, 41473, stateCopy.scope);
        helper.persist(stateCopy.categoryState);

        return null;
    }
}
