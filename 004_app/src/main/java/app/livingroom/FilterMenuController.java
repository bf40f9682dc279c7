package app.livingroom;

import android.content.Context;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.TreeModelShape;
import com.facebook.search.results.model.SearchResultsMutableContext;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The state of one search filter's menu: its options, the one picked, and what applying or
 * clearing the pick does. Applying keeps the pick in the filter store under the filter's name;
 * either way the menus listening are dismissed.
 */
public final class FilterMenuController {
    /** The option's text and the value the search is filtered by; the filter's model gives no key for them. */
    public static final int OPTION_TEXT_KEY = 3556653;
    public static final int OPTION_VALUE_KEY = 111972721;

    public final TreeModelShape filterNode;
    public final ImmutableList filterStates;
    public final ProviderHelper menuState;
    public final SearchResultsMutableContext mutableContext;
    public final FilterStateStore filterStateStore;
    public final Context context;
    public int selectedIndex;
    public List<ListenerDialogFragment> listeners;

    public FilterMenuController(TreeModelShape filterNode, ImmutableList filterStates, ProviderHelper menuState, int selectedIndex, SearchResultsMutableContext mutableContext, FilterStateStore filterStateStore, Context context) {
        this.filterNode = filterNode;
        this.filterStates = filterStates;
        this.menuState = menuState;
        this.selectedIndex = selectedIndex;
        this.mutableContext = mutableContext;
        this.filterStateStore = filterStateStore;
        this.context = context;
    }

    /** The filter's options in menu order; empty without a filter. */
    public ImmutableList<GSTModelShape1S0000000> getOptions() {
        ImmutableList.Builder<GSTModelShape1S0000000> options = ImmutableList.builder();
        GSTModelShape1S0000000 optionsModel = this.filterNode == null ? null : this.filterNode.getModel(429);
        if (optionsModel != null) {
            for (Object item : optionsModel.getModelList(172)) {
                GSTModelShape1S0000000 option = ((StoryShapeModel) item).getShape();
                if (option != null) {
                    options.add(option);
                }
            }
        }
        return options.build();
    }

    public void select(int index) {
        this.selectedIndex = index;
    }

    /** Keeps the picked option's value for the filter and closes the menus. */
    public void apply() {
        ImmutableList<GSTModelShape1S0000000> options = getOptions();
        String value = this.selectedIndex >= 0 && this.selectedIndex < options.size() ? options.get(this.selectedIndex).getString(OPTION_VALUE_KEY) : null;
        if (this.filterStateStore != null && this.filterNode != null) {
            this.filterStateStore.put(this.filterNode.getString(310), value);
        }
        dismissListeners();
    }

    /** Drops the filter's pick and closes the menus. */
    public void clear() {
        this.selectedIndex = -1;
        if (this.filterStateStore != null && this.filterNode != null) {
            this.filterStateStore.remove(this.filterNode.getString(310));
        }
        dismissListeners();
    }

    private void dismissListeners() {
        if (this.listeners == null) {
            return;
        }
        for (ListenerDialogFragment listener : this.listeners) {
            if (listener.isAdded()) {
                listener.dismissAllowingStateLoss();
            }
        }
    }
}
