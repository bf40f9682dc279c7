package app.livingroom;

import com.facebook.litho.StateContainer;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;

/**
 * The state of a list the viewer can remove items from: the items removed, and the function the
 * pages fetched later are read through. Update 0 adds its item to the removed ones.
 */
public final class DeletedPeopleStateHolder extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImmutableSet deletedPeopleState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Function resultTransformer;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0 && stateUpdate.params != null && stateUpdate.params.length > 0) {
            ImmutableSet.Builder removed = ImmutableSet.builder();
            if (this.deletedPeopleState != null) {
                removed.addAll(this.deletedPeopleState);
            }
            removed.add(stateUpdate.params[0]);
            this.deletedPeopleState = removed.build();
        }
    }
}
