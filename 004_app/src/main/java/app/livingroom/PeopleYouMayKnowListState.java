/*
 * Holds the list component's state and applies its only update type, which rebuilds the deleted
 * set with one more item. initState fills the other fields and copyState carries them over.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.litho.annotations.Comparable;

import java.util.HashMap;
import java.util.List;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class PeopleYouMayKnowListState extends StateContainer {
    @Comparable(type = 5)
    public ImmutableSet deletedPeopleState;
    @Comparable(type = 13)
    public RecyclerScrollController eventsControllerState;
    @Comparable(type = 13)
    public PeopleYouMayKnowFlowLogger peopleYouMayKnowPerformanceLogger;
    @Comparable(type = 13)
    public HashMap pymkIndexMap;
    @Comparable(type = 5)
    public List pymkLocalFirstSet;
    
    /**
     * Type 0 carries the item in args[0] and builds a new set, because ImmutableSet can't change
     * and readers of the old set keep their copy. An item already present leaves the contents the
     * same, and other types are ignored.
     */
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0: {
                StateHolder5 deletedPeopleStateHolder = new StateHolderImpl();
                deletedPeopleStateHolder.set(this.deletedPeopleState);
                
                GQLTypeModelWTreeShape1S0100000 deletedUserItem = (GQLTypeModelWTreeShape1S0100000)args[0];
                ImmutableSet.Builder eventBus = new ImmutableSet.Builder();
                eventBus.addAll((Iterable)deletedPeopleStateHolder.value);
                eventBus.add(deletedUserItem);
                deletedPeopleStateHolder.set(eventBus.build());
                
                this.deletedPeopleState = (ImmutableSet)deletedPeopleStateHolder.value;
                return;
            }
        }
    }
}
