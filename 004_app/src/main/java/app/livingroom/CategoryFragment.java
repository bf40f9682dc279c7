package app.livingroom;

import android.os.Bundle;
import android.view.View;

import com.facebook.fbavatar.choices.CategoryChoicesFragmentProps;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;

/**
 * The choices of one avatar editor category, a data surface bound to the category's props. A
 * change made elsewhere in the editor refreshes it on its next frame.
 */
public final class CategoryFragment extends BaseFragment {
    public ScopeSnapshot injector;
    public CategoryEventLogger eventLogger;
    public CategoryChoicesFragmentProps props;
    public FriendListDataController mController;
    /** The scroller that brings the list back to its top when the selected tab is tapped again; made on first use. */
    public ScaledDpiTargetB dpiTarget;

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.injector = new ScopeSnapshot(2, ServiceLocator.get(getContext()));
        this.props = (CategoryChoicesFragmentProps) getArguments().getParcelable("props");
        this.mController = (FriendListDataController) ServiceLocator.getService(1, 8959, this.injector);
        this.mController.loadSections(this, this.props, LoggingConfiguration.A00("FbAvatarEditorCategoryChoicesFragment").A00());
    }

    /** Refreshes the choices once the view has laid out; at once when there is no view yet. */
    public final void refreshContent() {
        View view = getView();
        EditorCategoryChoicesRunnable refresh = new EditorCategoryChoicesRunnable(this);
        if (view != null) {
            view.post(refresh);
        } else {
            refresh.run();
        }
    }
}
