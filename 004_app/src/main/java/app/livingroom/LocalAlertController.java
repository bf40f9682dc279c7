/*
 * Shows the page's local alert attachment in a LithoView. onModelChanged calls updateComponent
 * unless the alert is unchanged, and updateComponent either builds a LocalAlertComponent from the
 * alert data and the host's record or detaches the view when the page has no alert. The host is
 * held weakly and Assertions.checkNotNull needs it to still be alive.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerLocalAlertData;
import com.facebook.litho.LithoView;

import java.lang.ref.WeakReference;
import com.facebook.litho.ComponentContext;

public final class LocalAlertController implements AttachmentHost, FooterAttachment {
    private final ComponentContext componentContext;
    private LithoView lithoView;
    private final WeakReference<ComposerModelHolder> hostRef;

    public LocalAlertController(InjectorContext injector, ComposerModelHolder composerHost) {
        this.componentContext = SectionContextFactory.create(injector);
        Assertions.checkNotNull(composerHost);
        this.hostRef = new WeakReference(composerHost);
    }

    private void updateComponent() {
        ComposerModelHolder composerHost = this.hostRef.get();
        Assertions.checkNotNull(composerHost);
        ComposerModelHolder composerStateHolder = composerHost;
        // Missing page data or a missing record returns early without detaching, so any earlier
        // component stays shown.
        if (((PageTargetDataProvider) composerStateHolder.getComposerModel()).getPageTargetData() == null) {
            return;
        }
        RecordProvider recordProvider = (RecordProvider) composerStateHolder;
        if (recordProvider.getRecord() == null) {
            return;
        }
        ComposerLocalAlertData localAlertData = ((PageTargetDataProvider) composerStateHolder.getComposerModel()).getPageTargetData().A08;
        if (localAlertData == null) {
            detachView();
        } else if (this.lithoView != null) {
            LithoView lithoView = this.lithoView;
            ComponentContext context = this.componentContext;
            LocalAlertComponent localAlertComponent = new LocalAlertComponent(context.androidContext);
            if (context.componentScope != null) {
                localAlertComponent.parentKey = context.componentScope.key;
            }
            localAlertComponent.data = localAlertData;
            // The host itself is handed to the component as its record provider.
            localAlertComponent.record = recordProvider;
            lithoView.setComponent(localAlertComponent);
        }
    }

    public final void onEvent(ComposerEvent event) {
    }

    public final void onModelChanged(Object oldModel, Object newModel) {
        PageTargetDataProvider oldPageModel = (PageTargetDataProvider) oldModel;
        ComposerModelHolder composerHost = this.hostRef.get();
        Assertions.checkNotNull(composerHost);
        // Skips the update only when the current alert is non-null and equals the old model's
        // alert. For example, an alert going from X to null triggers an update, which detaches the
        // view, and missing old page data compares against null and so updates.
        if (((PageTargetDataProvider) composerHost.getComposerModel()).getPageTargetData() == null || ((PageTargetDataProvider) composerHost.getComposerModel()).getPageTargetData().A08 == null || !((PageTargetDataProvider) composerHost.getComposerModel()).getPageTargetData().A08.equals(oldPageModel.getPageTargetData() == null ? null : oldPageModel.getPageTargetData().A08)) {
            updateComponent();
        }
    }

    @Override
    public final void attachView(LithoView view) {
        this.lithoView = view;
        updateComponent();
    }

    @Override
    public final void detachView() {
        // Only unmounts; the view reference is kept for later renders.
        if (this.lithoView != null) {
            this.lithoView.A0V();
        }
    }

    @Override
    public final Integer getViewType() {
        return ComposerConstants.LOCAL_ALERT;
    }
}
