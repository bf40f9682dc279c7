/*
 * Next button on page 0. It marks the on_next_clicked point on the finish-screen perf marker, logs
 * the click under the finish screen name and an impression of the nux screen, then draws page 1
 * with isPageChanged true.
 */
package app.livingroom;

import android.view.View;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class NuxNextLoggingListener implements AvatarClickListener {
    public final FinishScreenHolder holder;

    public NuxNextLoggingListener(FinishScreenHolder finishScreenHolder) {
        this.holder = finishScreenHolder;
    }

    @Override
    public final void onAvatarClick(View view, boolean z) {
        FinishScreenHolder finishScreenHolder = this.holder;
        ((QuickPerformanceLogger) ServiceLocator.getService(0, 41587, finishScreenHolder.fragment.perfLogger.injector)).markerPoint(27656197, "on_next_clicked");
        AvatarEditorLogger.logAvatarClick(finishScreenHolder.fragment.logger, "avatar_editor_finish_screen", "next_button");
        AvatarEditorLogger.logAvatarImpression(finishScreenHolder.fragment.logger, "avatar_editor_finish_screen_nux");
        AvatarEditorFinishFragment.updatePage(finishScreenHolder.fragment, 1, true);
    }
}
