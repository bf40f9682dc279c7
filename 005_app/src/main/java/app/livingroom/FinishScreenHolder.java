/*
 * Per-fragment handle through which every finish-screen button listener reaches
 * AvatarEditorFinishFragment.
 */
package app.livingroom;

public final class FinishScreenHolder {
    public final AvatarEditorFinishFragment fragment;

    public FinishScreenHolder(AvatarEditorFinishFragment avatarEditorFinishFragment) {
        this.fragment = avatarEditorFinishFragment;
    }
}
