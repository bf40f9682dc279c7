package app.livingroom;

import com.facebook.composer.minutiae.activity.MinutiaeObjectSelectorActivity;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Objects;

/**
 * Runs a new search when the typed text differs from the last one, and picks a tapped object.
 */
public final class SelectorCallbackImpl implements SelectorCallback {
    public final MinutiaeObjectSelectorActivity activity;

    public SelectorCallbackImpl(MinutiaeObjectSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onQueryChanged(String query) {
        SelectorState state = this.activity.mState;
        if (!Objects.equal(state.query, query)) {
            state.query = query;
            this.activity.mModelHolder.setQuery(query);
        }
    }

    @Override
    public final void onObjectClicked(GSTModelShape1S0000000 object) {
        this.activity.mModelHolder.select(object);
    }
}
