/*
 * Skip button on the profile pages. It logs the skip click to both AvatarEditorLogger and the
 * BackNavigationLogger funnel under the profile screen name. It then ends like the ok button:
 * onFinishClicked sets finishClicked, so A15 logs no exit, and finishes the editor.
 */
package app.livingroom;

import android.view.View;

public final class ProfileSkipClickListener implements AvatarClickListener {
    public final FinishScreenHolder holder;

    public ProfileSkipClickListener(FinishScreenHolder finishScreenHolder) {
        this.holder = finishScreenHolder;
    }

    @Override
    public final void onAvatarClick(View view, boolean z) {
        FinishScreenHolder finishScreenHolder = this.holder;
        AvatarEditorLogger.logAvatarClick(finishScreenHolder.fragment.logger, "avatar_editor_finish_screen_profile", "skip_button");
        AvatarEditorFinishFragment avatarEditorFinishFragment = finishScreenHolder.fragment;
        BackNavigationLogger.logClick(avatarEditorFinishFragment.funnelLogger, "avatar_editor_finish_screen_profile", "skip_button");
        AvatarEditorFinishFragment.onFinishClicked(avatarEditorFinishFragment);
    }
}
