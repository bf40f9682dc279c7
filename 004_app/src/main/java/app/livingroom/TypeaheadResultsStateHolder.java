/*
 * Lets outside code push typeahead state into a component. updateState records the new flags and,
 * when the component context has a parent component, sends a type 0 update that
 * TypeaheadResultsState.applyStateUpdate applies.
 */
package app.livingroom;

import java.util.List;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

public final class TypeaheadResultsStateHolder implements TypeaheadStateSource {

    public final ComponentContext componentContext;
    private boolean inNullState;
    private boolean isLoading;

    public TypeaheadResultsStateHolder(ComponentContext componentScope) {
        this.componentContext = componentScope;
        this.inNullState = true;
        this.isLoading = false;
    }

    public final boolean isInNullState() {
        return this.inNullState;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final void updateState(boolean inNullState, boolean isLoading, List matchingResults) {
        this.inNullState = inNullState;
        this.isLoading = isLoading;
        ComponentContext componentScope = this.componentContext;
        // Without a parent component no update is sent, but the flags above are still changed, so
        // isInNullState and isLoading can run ahead of the rendered state.
        if (componentScope.parentComponent != null) {
            componentScope.updateState(new StateUpdate(0, inNullState, isLoading, matchingResults), "updateState:NTTypeaheadResultsComponent.onUpdateState");
        }
    }
}
