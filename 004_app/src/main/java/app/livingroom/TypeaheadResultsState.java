/*
 * Holds the typeahead state used by TypeaheadResultsComponent and TypeaheadResultsSection. It
 * applies updates of type 0 by replacing all three fields with the update's args in order:
 * inNullState, isLoading, matchingResults.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

import java.util.List;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class TypeaheadResultsState extends StateContainer {

    @Comparable(type = 3)
    public boolean inNullState;

    @Comparable(type = 3)
    public boolean isLoading;

    @Comparable(type = 5)
    public List matchingResults;

    public void applyStateUpdate(StateUpdate componentState) {
        Object[] args;
        args = componentState.args;
        if (componentState.type == 0) {
            StateHolder5 inNullStateHolder;
            StateHolder5 isLoadingHolder;
            StateHolder5 matchingResultsHolder;
            boolean newInNullState;
            boolean newIsLoading;
            List list;
            // The holders are loaded with the current values and then overwritten, so the net
            // effect is plain replacement. Other update types leave the state unchanged.
            inNullStateHolder = new StateHolderImpl();
            inNullStateHolder.set(Boolean.valueOf(inNullState));

            isLoadingHolder = new StateHolderImpl();
            isLoadingHolder.set(Boolean.valueOf(isLoading));

            matchingResultsHolder = new StateHolderImpl();
            matchingResultsHolder.set(matchingResults);

            // args[0] and args[1] must be Booleans and args[2] a List, in the order
            // TypeaheadResultsStateHolder.updateState sends them. For example, (false, true,
            // results) leaves the null state and turns loading on.
            newInNullState = (Boolean) args[0];
            newIsLoading = (Boolean) args[1];
            list = (List) args[2];
            inNullStateHolder.set(Boolean.valueOf(newInNullState));
            isLoadingHolder.set(Boolean.valueOf(newIsLoading));
            matchingResultsHolder.set(list);

            inNullState = (Boolean) inNullStateHolder.value;
            isLoading = (Boolean) isLoadingHolder.value;
            matchingResults = (List) matchingResultsHolder.value;
        }
    }
}
