package app.livingroom;

import android.view.ViewGroup;

/**
 * What a layout container shows: the view it makes for its state, bound to that state. Views made
 * for one state are kept by the container and reused for a later request with an equal state.
 */
public interface LayoutRequest {
    /** The state the view is made for; null for a request that shows no view. */
    ViewState2 getOverlayState();

    InspirationView createView(ViewGroup parent, ViewState2 state);

    void bindView(InspirationView view, ViewState2 state);
}
