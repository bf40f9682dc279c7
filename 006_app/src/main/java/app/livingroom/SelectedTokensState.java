/*
 * Litho state container holding the list of selected user tokens. applyStateUpdate adds a token
 * for action 0 and removes one for action 1, changing the list in place.
 */
package app.livingroom;

import com.facebook.widget.tokenizedtypeahead.model.SimpleUserToken;

import java.util.List;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SelectedTokensState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List selectedNames;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        // Each update's first argument is the token to add or remove.
        final Object[] array = stateUpdate.args;
        // Action codes other than 0 and 1 change nothing.
        switch (stateUpdate.action) {
            case 0: {
                final MutableRef mutableRef = new MutableRef();
                mutableRef.set(this.selectedNames);
                final SimpleUserToken simpleUserToken = (SimpleUserToken)array[0];
                final List list = (List) mutableRef.value;
                // A null list stays null, so tokens can only be added once a list exists.
                if (list != null) {
                    // Adding the same token twice stores it twice.
                    list.add(simpleUserToken);
                    mutableRef.set(list);
                }
                this.selectedNames = (List) mutableRef.value;
                return;
            }
            case 1: {
                final MutableRef mutableRef = new MutableRef();
                mutableRef.set(this.selectedNames);
                final SimpleUserToken simpleUserToken = (SimpleUserToken)array[0];
                final List list = (List) mutableRef.value;
                if (list != null) {
                    // remove deletes only the first equal token, and a token not in the list
                    // leaves it unchanged.
                    list.remove(simpleUserToken);
                    mutableRef.set(list);
                }
                this.selectedNames = (List) mutableRef.value;
            }
        }
    }

}
