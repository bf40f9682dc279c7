/*
 * Handles the next button on the skin tone screen: without a selection (z false) it shows a dialog
 * with only a dismiss button, and with one it saves the skin tone, commits the pending editor
 * choices and opens the next editor page.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class SkinToneNextListener implements AvatarClickListener {
    public final SkinToneFragment fragment;

    public SkinToneNextListener(SkinToneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAvatarClick(View view, boolean z) {
        SkinToneFragment skinToneFragment = this.fragment;
        // A fragment that is not attached has no context, so the click is ignored.
        Context context = ((Fragment) skinToneFragment).getContext();
        if (context != null) {
            if (!z) {
                AlertDialogBuilder builder = new AlertDialogBuilder(context, 1);
                builder.setTitle(R.string.avatar_editor_skin_tone_confirm_title);
                builder.setMessage(R.string.avatar_editor_skin_tone_confirm_subtitle);
                builder.setNegativeButton(R.string.dialog_dismiss, new NoOpClickListenerB());
                builder.show();
                return;
            }
            skinToneFragment.skinToneSelected = true;
            // The selection data is counted before saveSelection runs.
            skinToneFragment.analyticsLogger.incrementNestedCount("skin_tone_selection", skinToneFragment.skinTones.getSelectionData());
            skinToneFragment.skinTones.saveSelection();
            String str = skinToneFragment.pendingCategory;
            // A pending category replaces the editor state's category, and a null one leaves it
            // unchanged.
            if (str != null) {
                skinToneFragment.editorState.category = str;
            }
            AvatarEditorState avatarEditorState = skinToneFragment.editorState;
            // Pending choices are copied into both committedChoices and currentItems before they
            // are cleared, so clearing first would commit nothing. Keys already present are
            // overwritten with the pending values.
            avatarEditorState.committedChoices.putAll(avatarEditorState.pendingChoices);
            AvatarEditorState avatarEditorState2 = skinToneFragment.editorState;
            avatarEditorState2.currentItems.putAll(avatarEditorState2.pendingChoices);
            avatarEditorState2.pendingChoices.clear();
            AvatarEditorLogger.logAvatarClick(
                    skinToneFragment.editorLogger,
                    "avatar_skin_tone_selection_screen",
                    "next_button");
            skinToneFragment.launcher.openEditorPage(3, 1);
        }
    }
}
