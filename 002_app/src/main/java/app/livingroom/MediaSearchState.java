package app.livingroom;

import com.facebook.litho.StateContainer;
import com.google.common.collect.ImmutableList;

/**
 * MediaComponentBuilder's state: the query searched last, and its results or error once the
 * search ended. Update 0 starts a search for params[0]; update 1 ends the search for params[0]
 * with the results params[1] or the error params[2].
 */
public final class MediaSearchState extends StateContainer {
    public String query;
    public boolean pending;
    public ImmutableList results = ImmutableList.of();
    public Throwable error;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.query = (String) stateUpdate.params[0];
            this.pending = true;
            this.error = null;
        } else if (stateUpdate.type == 1 && stateUpdate.params[0].equals(this.query)) {
            this.pending = false;
            this.results = stateUpdate.params[1] == null ? ImmutableList.of() : (ImmutableList) stateUpdate.params[1];
            this.error = (Throwable) stateUpdate.params[2];
        }
    }
}
