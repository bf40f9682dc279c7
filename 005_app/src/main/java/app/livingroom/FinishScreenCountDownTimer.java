/*
 * Count-down that onCreateView starts with the same experiment value as both its duration and its
 * tick interval. onTick does nothing, while onFinish sets nextEnabled, marks the on_next_touchable
 * point on the finish-screen perf marker and redraws.
 */
package app.livingroom;

import android.os.CountDownTimer;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class FinishScreenCountDownTimer extends CountDownTimer {
    public final AvatarEditorFinishFragment fragment;

    public FinishScreenCountDownTimer(AvatarEditorFinishFragment avatarEditorFinishFragment, long j, long j2) {
        super(j, j2);
        this.fragment = avatarEditorFinishFragment;
    }

    // When the delay is over, the page is redrawn with the next button touchable.
    @Override
    public final void onFinish() {
        AvatarEditorFinishFragment avatarEditorFinishFragment = this.fragment;
        avatarEditorFinishFragment.nextEnabled = true;
        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, avatarEditorFinishFragment.perfLogger.injector)).markerPoint(27656197, "on_next_touchable");
        AvatarEditorFinishFragment avatarEditorFinishFragment2 = this.fragment;
        // Redraws the stored page with isPageChanged false. Because the page is unchanged,
        // updatePage posts no title focus.
        AvatarEditorFinishFragment.updatePage(avatarEditorFinishFragment2, avatarEditorFinishFragment2.currentPage, false);
    }

    @Override
    public final void onTick(long j) {
    }
}
