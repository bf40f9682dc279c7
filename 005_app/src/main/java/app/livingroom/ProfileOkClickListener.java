/*
 * OK button on the profile pages. It logs the click to AvatarEditorLogger and to the
 * BackNavigationLogger funnel under the profile screen name. onFinishClicked then sets
 * finishClicked, so A15 logs no exit, and finishes the editor.
 */
package app.livingroom;

import android.view.View;

public final class ProfileOkClickListener implements AvatarClickListener {
    public final FinishScreenHolder holder;

    public ProfileOkClickListener(FinishScreenHolder finishScreenHolder) {
        this.holder = finishScreenHolder;
    }

    @Override
    public final void onAvatarClick(View view, boolean z) {
        FinishScreenHolder finishScreenHolder = this.holder;
        AvatarEditorLogger.logAvatarClick(finishScreenHolder.fragment.logger, "avatar_editor_finish_screen_profile", "ok_button");
        AvatarEditorFinishFragment avatarEditorFinishFragment = finishScreenHolder.fragment;
        BackNavigationLogger.logClick(avatarEditorFinishFragment.funnelLogger, "avatar_editor_finish_screen_profile", "ok_button");
        AvatarEditorFinishFragment.onFinishClicked(avatarEditorFinishFragment);
    }
}
