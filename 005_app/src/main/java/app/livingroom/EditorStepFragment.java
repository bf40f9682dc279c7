package app.livingroom;

/**
 * One step page of the avatar editor, opened by AvatarEditorLauncher.openEditorStep.
 */
public final class EditorStepFragment extends BaseFragment {
}
