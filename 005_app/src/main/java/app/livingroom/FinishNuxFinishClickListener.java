/*
 * Finish button on the nux pages. It logs the click to AvatarEditorLogger and to the
 * BackNavigationLogger funnel under the nux screen name. onFinishClicked then sets finishClicked,
 * so A15 logs no exit, and finishes the editor.
 */
package app.livingroom;

import android.view.View;

public final class FinishNuxFinishClickListener implements AvatarClickListener {
    public final FinishScreenHolder holder;

    public FinishNuxFinishClickListener(FinishScreenHolder finishScreenHolder) {
        this.holder = finishScreenHolder;
    }

    @Override
    public final void onAvatarClick(View view, boolean z) {
        FinishScreenHolder finishScreenHolder = this.holder;
        AvatarEditorLogger.logAvatarClick(finishScreenHolder.fragment.logger, "avatar_editor_finish_screen_nux", "finish_button");
        AvatarEditorFinishFragment avatarEditorFinishFragment = finishScreenHolder.fragment;
        BackNavigationLogger.logClick(avatarEditorFinishFragment.funnelLogger, "avatar_editor_finish_screen_nux", "finish_button");
        AvatarEditorFinishFragment.onFinishClicked(avatarEditorFinishFragment);
    }
}
