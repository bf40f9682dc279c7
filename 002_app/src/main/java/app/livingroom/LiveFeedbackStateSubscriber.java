/*
 * Turns controls-visibility events into input state on the feedback controller. A VISIBLE state
 * marks live as active, enables the input, binds the stored view if nothing is bound yet, and
 * shows the presenter's view. A HIDDEN state disables the input and collapses both views with
 * GONE. Any other state does nothing.
 */
package app.livingroom;

import android.view.View;

public final class LiveFeedbackStateSubscriber extends EventListener3 {
    public final LiveFeedbackInputController controller;

    public LiveFeedbackStateSubscriber(LiveFeedbackInputController controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return ControlsVisibilityEvent3.class;
    }

    @Override
    public final void onEvent(Event event) {
        Integer state = ((ControlsVisibilityEvent3) event).visibility;
        if (state == VisibilityState2.VISIBLE) {
            // liveActive is set before bindView so that the video-attachment check no longer
            // blocks binding.
            this.controller.liveActive = true;
            this.controller.setInputEnabled(true);
            if (!this.controller.attached) {
                this.controller.bindView(this.controller.feedbackView);
            }
            if (((ViewBindingController) this.controller.presenter).view != null) {
                ((FeedbackInputView) ((ViewBindingController) this.controller.presenter).view).setVisibility(View.VISIBLE);
            }
        } else if (state == VisibilityState2.HIDDEN) {
            // setInputEnabled(false) first makes the view INVISIBLE, and the next call replaces
            // that with GONE.
            this.controller.setInputEnabled(false);
            this.controller.setPluginVisibility(View.GONE);
            if (((ViewBindingController) this.controller.presenter).view != null) {
                ((FeedbackInputView) ((ViewBindingController) this.controller.presenter).view).setVisibility(View.GONE);
            }
        }
    }
}
