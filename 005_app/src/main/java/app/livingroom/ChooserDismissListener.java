/*
 * Avatar click handler in the camera chooser: it closes the chooser dialog and, unless the front
 * camera is in use, opens the camera for the selected category.
 */
package app.livingroom;

import android.view.View;

public final class ChooserDismissListener implements AvatarClickListener {
    public final ContextHolder2 contextHolder;
    public final BaseDialog dialog;

    public ChooserDismissListener(final ContextHolder2 contextHolder, final BaseDialog dialog) {
        super();
        this.contextHolder = contextHolder;
        this.dialog = dialog;
    }

    public final void onAvatarClick(View view, boolean prefetchTriggered) {
        // The dialog is dismissed before anything else, so it closes even when the camera is not
        // opened.
        this.dialog.dismiss();

        AvatarEditorFragment fragment = this.contextHolder.holder.fragment;
        String categoryId = fragment.selectedCategory;

        // With useFrontCamera set, the click only dismisses the dialog.
        if(!fragment.useFrontCamera) {
            AvatarEditorFragment.onCameraButtonClicked(fragment, categoryId);
        }
    }
}
