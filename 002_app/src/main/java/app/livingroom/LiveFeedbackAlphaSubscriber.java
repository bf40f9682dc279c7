/*
 * Keeps the feedback input view's alpha and visibility in step with alpha events from the
 * controller's event bus. When the alpha is below 0.01, a visible view is taken out of view. When
 * the alpha rises to 0.01 or more, a view that is not visible is shown again.
 */
package app.livingroom;

import android.os.Handler;
import android.view.View;

public final class LiveFeedbackAlphaSubscriber extends EventListener3 {
    public final LiveFeedbackInputController controller;

    public LiveFeedbackAlphaSubscriber(LiveFeedbackInputController controller) {
        this.controller = controller;
    }

    @Override
    public final Class getEventClass() {
        return AlphaEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        AlphaEvent alphaEvent = (AlphaEvent) event;
        if (!(this.controller.view == null)) {
            // For example, an alpha of 0.005 counts as transparent and 0.01 does not.
            boolean alphaTransparent = alphaEvent.alpha < 0.01d;
            int visibility = ((LiveFeedbackInputView) this.controller.view).getVisibility();
            ((LiveFeedbackInputView) this.controller.view).setAlpha(alphaEvent.alpha);
            // A hidden event removes the view from layout with GONE; otherwise INVISIBLE keeps its
            // space.
            if (visibility == View.VISIBLE && alphaTransparent) {
                ((LiveFeedbackInputView) this.controller.view).setVisibility(alphaEvent.hidden ? View.GONE : View.INVISIBLE);
            } else if (visibility != View.VISIBLE && !alphaTransparent) {
                ((LiveFeedbackInputView) this.controller.view).setVisibility(View.VISIBLE);
            }
            // Drops every pending callback and message on the presenter's handler while the input
            // is transparent.
            if (alphaTransparent) {
                ((Handler) ServiceLocator.get(4, 33956, this.controller.presenter.scope)).removeCallbacksAndMessages(null);
            }
        }
    }
}
