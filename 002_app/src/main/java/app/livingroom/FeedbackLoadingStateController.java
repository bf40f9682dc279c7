package app.livingroom;

import com.facebook.inject.MultiAssistedProvider;
import com.facebook.widget.loadingindicator.LoadingIndicatorState;

/** The feedback screen's loading indicator; a connection failure reuses one message state, networkErrorState. */
public final class FeedbackLoadingStateController extends LoadingStateController {
    public final InjectorLike injector;
    public LoadingIndicatorState networkErrorState;

    public FeedbackLoadingStateController(MultiAssistedProvider provider, LoadingIndicatorState state, LoadingListener listener) {
        super(state, listener);
        this.injector = provider.injector;
    }
}
