package app.livingroom;

/**
 * The avatar editor's default entry page when the editor is not active yet.
 */
public final class DefaultEditorFragment extends BaseFragment {
}
