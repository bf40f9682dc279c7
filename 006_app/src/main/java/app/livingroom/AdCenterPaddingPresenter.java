/*
 * Applies the bottom padding from PaddingModel events to AdCenterFragment's root view. Padding
 * changes only when the fragment is not standalone, its root view exists and the experiment
 * variant read from the fragment's injector is non-zero.
 */
package app.livingroom;

public final class AdCenterPaddingPresenter extends PresenterBase {
    public AdCenterFragment fragment;

    @Override
    public final Class getModelClass() {
        return PaddingModel.class;
    }

    @Override
    public final void bindModel(Event event) {
        // The cast relies on the event matching getModelClass.
        PaddingModel paddingModel = (PaddingModel) event;
        AdCenterFragment fragment = this.fragment;
        if (!fragment.isStandalone) {
            if (fragment.rootView != null &&
                    (((int) ((ExperimentConfig3) ((ExperimentHolder) ServiceLocator.getService(3, 16634, fragment.injector)).config).getLong(563070212636728L, ConfigDefaults.DEFAULT_VALUE)) != 0)) {
                this.fragment.rootView.setPadding(0, 0, 0, paddingModel.paddingBottom);
            }
        }
    }

    public AdCenterPaddingPresenter() {
    }

    public AdCenterPaddingPresenter(AdCenterFragment adCenterFragment) {
        this();
        this.fragment = adCenterFragment;
    }
}
