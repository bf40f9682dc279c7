package app.livingroom;

/**
 * A fragment whose content is a Litho tree, drawn in the LithoView it makes in onCreateView.
 */
public abstract class LithoBaseFragment extends BaseFragment {
}
