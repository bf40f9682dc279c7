package app.livingroom;

import android.graphics.drawable.Animatable;
import android.widget.PopupWindow;

import com.facebook.auth.viewercontext.ViewerContext;

import java.util.concurrent.CancellationException;

/**
 * Lets the viewer switch the voice it comments as: a popup of the presenter's options, and a
 * refetch of the feedback as the picked voice sees it, with an indicator running meanwhile.
 */
public final class VoiceSwitcherController {
    public final VoiceSwitcherPresenter presenter;
    public final PopupWindow popup;
    public final Animatable refetchIndicator;
    public final ViewerContext viewerContext;
    public final BackgroundTaskManager tasksManager;
    public final VoiceFeedbackSource feedbackCache;
    public final VoiceFeedbackSource feedbackFetcher;

    public VoiceSwitcherController(VoiceSwitcherPresenter presenter, PopupWindow popup, Animatable refetchIndicator, ViewerContext viewerContext, BackgroundTaskManager tasksManager, VoiceFeedbackSource feedbackSource) {
        this.presenter = presenter;
        this.popup = popup;
        this.refetchIndicator = refetchIndicator;
        this.viewerContext = viewerContext;
        this.tasksManager = tasksManager;
        this.feedbackCache = feedbackSource;
        this.feedbackFetcher = feedbackSource;
        presenter.listener = new VoiceSwitcherListener(this);
    }

    public static void handleCancellation(VoiceSwitcherController controller, CancellationException cancellation) {
        controller.refetchIndicator.stop();
    }
}
