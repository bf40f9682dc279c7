/*
 * Confirmation callback that, on confirm, marks the editor metrics as submitted and saves the
 * editor fragment; cancel does nothing.
 */
package app.livingroom;

public final class PermissionDialogAdapter implements ConfirmationCallback {
    public final PreviewListener listener;

    public PermissionDialogAdapter(PreviewListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        AvatarEditorFragment fragment = this.listener.fragment;
        ((EditorMetrics) ServiceLocator.get(6, 33236, fragment.serviceContext)).isSubmitted = true;
        // Submission is flagged before save runs, so the metrics are already marked when the save
        // happens.
        AvatarEditorFragment.save(fragment);
    }
}
