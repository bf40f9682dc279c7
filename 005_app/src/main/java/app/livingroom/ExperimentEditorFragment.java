package app.livingroom;

/**
 * The avatar editor's entry page under the editor experiment, opened by AvatarEditorLauncher.startEditorFlow.
 */
public final class ExperimentEditorFragment extends BaseFragment {
}
