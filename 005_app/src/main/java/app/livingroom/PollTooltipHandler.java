/*
 * Main-thread handler for the poll sticker's delayed actions. Message 0 shows the voting tooltip
 * and records that it was shown. Message 1 dispatches a PlaybackCompleteEvent. It holds the
 * sticker through a WeakReference, so a queued message does not keep the view alive, and it does
 * nothing once the view has been collected.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class PollTooltipHandler extends Handler {
    private final WeakReference<PollStickerView> pollViewRef;

    public PollTooltipHandler(PollStickerView view) {
        super(Looper.getMainLooper());
        pollViewRef = new WeakReference<>(view);
    }

    @Override
    public final void handleMessage(Message msg) {
        PollStickerView view = pollViewRef.get();
        if (view == null) {
            return;
        }
        switch (msg.what) {
            case 0:
                if (view.pollState != null && !view.pollState.hasVoted) {
                    int[] location = new int[2];
                    view.pollQuestionView.getLocationOnScreen(location);
                    int pollTop = location[1];
                    int screenHeight = view.getContext().getResources().getDisplayMetrics().heightPixels;
                    // Only the question view's vertical position is checked. On a screen 2000 px
                    // tall, a top of 2100 or -5 skips the tooltip, while any top from 0 to 1999
                    // shows it.
                    if (pollTop >= screenHeight || pollTop < 0) {
                        return;
                    }

                    Tooltip tooltip =
                            new Tooltip(view.getContext(), 2);
                    tooltip.setAnchor(view.pollQuestionView);
                    tooltip.setPosition(TooltipPosition.DEFAULT);
                    tooltip.setTitle(
                            view.videoAdsQuickExperimentHelper.experimentConfig().getString(
                                    851198094476127L));
                    tooltip.setMessage(
                            view.videoAdsQuickExperimentHelper.experimentConfig().getString(
                                    851198094410590L));
                    tooltip.setTimeout(-1);
                    tooltip.refreshPosition();
                    PollStickerView.logPollEvent(view, VisibilityState2.SHOWN);
                    view.videoAdsPollNuxController.markShown(PollStickerView.videoAdsPollNuxShownPref);
                    view.videoAdsPollNuxController.show();
                }
                return;
            case 1:
                if (((RichVideoPlayerPlugin) view).eventBus != null) {
                    ((RichVideoPlayerPlugin) view).eventBus.dispatchEvent(
                            new PlaybackCompleteEvent());
                }
                return;
            // Any other message value is ignored.
            default:
                break;
        }
    }
}
