/*
 * Back-button listener of the finish screen. It logs through handleBackPress, then calls the
 * launcher's reloadEditor, which calls exitEditor on the host activity.
 */
package app.livingroom;

public final class FinishBackListener implements BackButtonClickListener3 {
    public final FinishScreenHolder holder;

    public FinishBackListener(FinishScreenHolder finishScreenHolder) {
        this.holder = finishScreenHolder;
    }

    @Override
    public final void onBackPressed() {
        FinishScreenHolder finishScreenHolder = this.holder;
        AvatarEditorFinishFragment.handleBackPress(finishScreenHolder.fragment);
        finishScreenHolder.fragment.editorController.reloadEditor();
    }
}
