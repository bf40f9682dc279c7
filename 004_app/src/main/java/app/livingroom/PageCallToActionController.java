/*
 * Renders the page's call to action as a footer attachment and keeps it current. onModelChanged
 * and attachView both pass the host's page target data and whether its attachment list is empty to
 * updateCallToAction, which re-renders only when the action type or that emptiness changed since
 * the last render. detachView clears the remembered type so the next update renders again. The
 * host is held weakly as a ComposerStateHolder and cast to ComposerModelHolder, so it must be
 * alive and implement both.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.ipc.composer.model.ComposerCallToAction;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import com.facebook.litho.ComponentContext;

public final class PageCallToActionController implements AttachmentHost, FooterAttachment {
    public final WeakReference<ComposerStateHolder> hostRef;
    private final ComponentContext componentContext;
    public final ComposerLogger2 eventLogger;
    private LithoView lithoView;
    /**
     * Together with lastIsEmpty, this records what the view last showed. It is null when nothing
     * has been rendered, the action was removed or the view was detached.
     */
    private GraphQLCallToActionType currentActionType;
    public static final Logger3 LOG = Logger3.forClass(PageCallToActionController.class);
    /**
     * Attachment emptiness at the last render, or at the last update that found no action.
     */
    private boolean lastIsEmpty;

    public PageCallToActionController(InjectorContext injector, ComposerStateHolder host) {
        this.componentContext = SectionContextFactory.create(injector);
        this.eventLogger = ComposerLogger2.create(injector);
        Preconditions.checkNotNull(host);
        this.hostRef = new WeakReference(host);
    }

    public final void onEvent(ComposerEvent event) {
    }

    public final void onModelChanged(Object oldModel, Object newModel) {
        Object composerHost = this.hostRef.get();
        Preconditions.checkNotNull(composerHost);
        ComposerModelHolder composerHost2 = (ComposerModelHolder) composerHost;
        // Reads the host's current model; the oldModel and newModel arguments are not consulted.
        updateCallToAction(((PageTargetDataProvider) ((ComposerModel) composerHost2.getComposerModel())).getPageTargetData(), ((AttachmentListSupplier) ((ComposerModel) composerHost2.getComposerModel())).getAttachments().isEmpty());
    }

    @Override
    public final void attachView(LithoView view) {
        Object host = this.hostRef.get();
        Preconditions.checkNotNull(host);
        ComposerModelHolder host2 = (ComposerModelHolder) host;
        this.lithoView = view;
        updateCallToAction(((PageTargetDataProvider) ((ComposerModel) host2.getComposerModel())).getPageTargetData(), ((AttachmentListSupplier) ((ComposerModel) host2.getComposerModel())).getAttachments().isEmpty());
    }

    @Override
    public final void detachView() {
        if (this.lithoView != null) {
            this.lithoView.A0V();
        }
        this.currentActionType = null;
    }

    @Override
    public final Integer getViewType() {
        return ComposerConstants.CALL_TO_ACTION;
    }

    private void updateCallToAction(ComposerPageTargetData pageData, boolean isAttachmentListEmpty) {
        // Null page data changes nothing, not even the remembered state.
        if (pageData != null) {
            ComposerCallToAction action = pageData.callToAction;
            // With no action the state is recorded but the view is not cleared, so it keeps any
            // earlier component.
            if (action == null) {
                this.currentActionType = null;
                this.lastIsEmpty = isAttachmentListEmpty;
                return;
            }
            GraphQLCallToActionType actionType = action.A00();
            // Re-render only when the action type or the attachment state changed
            if ((actionType != this.currentActionType || this.lastIsEmpty != isAttachmentListEmpty) && this.lithoView != null && this.componentContext != null) {
                // For example, the same type with attachments going from none to some re-renders,
                // while an update with no view or context records nothing, so attachView later
                // renders.
                String str;
                // The branch depends on the enum's ordinal, so reordering GraphQLCallToActionType
                // constants changes which branch runs. Ordinal 24 uses the phone number and
                // ordinal 33 the page name; missing values fall back to "".
                switch (pageData.callToAction.A00().ordinal()) {
                    case 24:
                        str = pageData.pagePhoneNumber != null ? pageData.pagePhoneNumber : "";
                        break;
                    case 33:
                        str = pageData.pageName != null ? pageData.pageName : "";
                        break;
                    default:
                        ComposerCallToAction composerCallToAction = pageData.callToAction;
                        // Other types show the host part of the A04 link, for a web address just
                        // its domain name; a null link or one UriUtils rejects gives an empty
                        // subtitle.
                        if (composerCallToAction.A04 != null) {
                            Uri destinationUri = Uri.parse(composerCallToAction.A04);
                            if (UriUtils.isValidUri(destinationUri)) {
                                str = destinationUri.getHost();
                                break;
                            }
                        }
                        str = "";
                        break;
                }
                PageCallToActionComponent callToActionComponent = new PageCallToActionComponent();
                if (this.componentContext.componentScope != null) {
                    callToActionComponent.parentKey = this.componentContext.componentScope.key;
                }
                callToActionComponent.title = action.A06;
                callToActionComponent.subtitle = str;
                callToActionComponent.icon = action.A03;
                // The component is dimmed when there are no attachments.
                callToActionComponent.dimmed = isAttachmentListEmpty;
                callToActionComponent.url = action.A05;
                // A new click listener bound to this controller is made on each render.
                callToActionComponent.onClickListener = new CallToActionClickListener(this);
                this.lithoView.setComponent(callToActionComponent);
                // State is remembered only after a render, so a skipped render is retried on the
                // next update.
                this.currentActionType = actionType;
                this.lastIsEmpty = isAttachmentListEmpty;
            }
        }
    }
}
