/*
 * Re-asserts the SHOWN visibility state on the composer adapter when run, but only if the
 * presenter has a bound input view whose comment composer is visible. The presenter comes from the
 * plugin's injector and the adapter from the presenter's scope.
 */
package app.livingroom;

import android.view.View;
import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;

public final class LiveEventsRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin$6";
    public final LiveEventsPlugin plugin;

    public LiveEventsRefreshRunnable(LiveEventsPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void run() {
        LiveFeedbackPresenter presenter = ((LiveFeedbackInputController)ServiceLocator.getService(1, 25163, this.plugin.injector)).presenter;
        FeedbackInputView inputView = (FeedbackInputView)((ViewBindingController)presenter).view;
        // An unbound presenter view, or a composer in any other visibility state, leaves the
        // adapter untouched.
        if (inputView != null && inputView.commentComposer.getVisibility() == View.VISIBLE) {
            ((FeedbackInputAdapter)ServiceLocator.getService(5, 25058, presenter.scope)).setVisibilityState(VisibilityState2.SHOWN);
        }
    }
}
