package app.livingroom;

import com.facebook.widget.loadingindicator.LoadingIndicatorState;

/**
 * Drives a loading indicator from a LoadingIndicatorState: state.A01 0 shows the spinner, 1 a
 * message (a tap on it asks the listener to retry) and 2 the loaded content.
 */
public class LoadingStateController {
    public final LoadingListener listener;
    public LoadingIndicatorState state;
    public LoadingIndicatorView indicatorView;

    public LoadingStateController(LoadingIndicatorState state, LoadingListener listener) {
        this.state = state != null ? state : new LoadingIndicatorStateBuilder().build();
        this.listener = listener;
    }

    /** Shows the current state on the indicator, when there is one. */
    public final void applyState() {
        if (this.indicatorView != null) {
            this.indicatorView.showFromState(this.state, this.listener);
        }
    }

    /** Switches to the loaded content. */
    public final void hide() {
        this.state.A01 = 2;
        applyState();
    }
}
