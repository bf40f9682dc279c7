/*
 * Next button on the nux pages. It logs the click under the nux screen name, then draws page 3,
 * the first profile page, with isPageChanged true.
 */
package app.livingroom;

import android.view.View;

public final class NuxNextButtonListener implements AvatarClickListener {
    public final FinishScreenHolder holder;

    public NuxNextButtonListener(FinishScreenHolder finishScreenHolder) {
        this.holder = finishScreenHolder;
    }

    @Override
    public final void onAvatarClick(View view, boolean z) {
        FinishScreenHolder finishScreenHolder = this.holder;
        AvatarEditorLogger.logAvatarClick(finishScreenHolder.fragment.logger, "avatar_editor_finish_screen_nux", "next_button");
        AvatarEditorFinishFragment.updatePage(finishScreenHolder.fragment, 3, true);
    }
}
