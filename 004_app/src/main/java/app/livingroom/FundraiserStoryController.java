/*
 * Renders the composer's fundraiser attachment into a LithoView, rebuilding the component on every
 * model change and on attachView. Each render reads the host's fundraiser data and configuration,
 * works out whether the component is enabled, and reuses the two click listeners made in the
 * constructor. The host is held weakly as a ComposerStateHolder but is also cast to
 * ComposerModelHolder, so it must implement both and still be alive.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.enums.GraphQLEditPostFeatureCapability;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerFundraiserForStoryData;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import com.facebook.litho.ComponentContext;

public final class FundraiserStoryController implements AttachmentHost, FooterAttachment {
    public static final Logger3 LOG = Logger3.forClass(FundraiserStoryController.class);
    public final ComponentContext componentContext;
    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener secondaryClickListener;
    public final WeakReference<ComposerStateHolder> hostRef;
    public LithoView lithoView;

    public FundraiserStoryController(InjectorContext injector, ComposerStateHolder composerHost) {
        this.componentContext = SectionContextFactory.create(injector);
        Preconditions.checkNotNull(composerHost);
        this.hostRef = new WeakReference(composerHost);
        // Both listeners are made once and reused by every render.
        this.primaryClickListener = new FundraiserPrimaryClickListener(this);
        this.secondaryClickListener = new FundraiserSecondaryClickListener(this);
    }

    public final void onEvent(final ComposerEvent event) {
    }

    /**
     * No diff is done here: every model change rebuilds the component.
     */
    public final void onModelChanged(Object oldModel, Object newModel) {
        updateComponent();
    }

    @Override
    public final void attachView(LithoView view) {
        this.lithoView = view;
        updateComponent();
    }

    @Override
    public final void detachView() {
        if (this.lithoView != null) {
            // Only unmounts the component; the view reference stays for later renders.
            this.lithoView.A0V();
        }
    }

    @Override
    public final Integer getViewType() {
        return ComposerConstants.FUNDRAISER;
    }

    private void updateComponent() {
        boolean isEnabled;
        ComposerStateHolder composerHost = this.hostRef.get();
        Preconditions.checkNotNull(composerHost);
        ComposerModelImpl composerModel = (ComposerModelImpl) ((ComposerModelHolder) composerHost).getComposerModel();
        ComposerFundraiserForStoryData fundraiserData = composerModel.fundraiserForStoryData;
        ComposerConfiguration configuration = ((ConfigurationSupplier) ((ComposerModelHolder) composerHost).getComposerModel()).getConfiguration();
        // Enabled only when the configuration exists, A1U is set, the capability list is non-null, and it lacks
        // GraphQLEditPostFeatureCapability.A01. A null list disables rather than enables.
        boolean isConfigurationValid = true;
        if (configuration == null || !configuration.A1U) {
            isConfigurationValid = false;
        }
        // For example, a capability list holding only A01 disables the component, while an empty
        // list enables it.
        if (!isConfigurationValid) {
            isEnabled = false;
        } else if (configuration.editPostFeatureCapabilities == null) {
            isEnabled = false;
        } else if (!configuration.editPostFeatureCapabilities.contains(GraphQLEditPostFeatureCapability.A01)) {
            isEnabled = true;
        } else {
            isEnabled = false;
        }
        // When fundraiser data is null nothing is set and the view is not detached, so it keeps
        // whatever it showed before; the same holds without a view or component context.
        if (fundraiserData != null && this.lithoView != null && this.componentContext != null) {
            ComponentContext context = this.componentContext;
            FundraiserStoryComponent fundraiserStoryComponent = new FundraiserStoryComponent();
            if (context.componentScope != null) {
                // The parent key is copied only when the context carries a component scope.
                fundraiserStoryComponent.parentKey = context.componentScope.key;
            }
            fundraiserStoryComponent.data = fundraiserData;
            fundraiserStoryComponent.primaryClickListener = this.primaryClickListener;
            fundraiserStoryComponent.secondaryClickListener = this.secondaryClickListener;
            fundraiserStoryComponent.enabled = isEnabled;
            this.lithoView.setComponent(fundraiserStoryComponent);
        }
    }
}
