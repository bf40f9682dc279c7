/*
 * Keeps the state a link attachment shares with its view, and rebuilds the view from the composer
 * model on request. refreshView needs ready to be true and view and componentSpec to be set, and
 * then renders a component built from the current link params. When the model has a link URL but
 * no story attachment, and no earlier fetch failed, building starts a background preview query and
 * renders a loading state. The query's listener writes the result into the model and calls
 * refreshView again, and that pass renders the preview or the failed state.
 */
package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.litho.LithoView;
import com.facebook.pages.app.composer.model.BizComposerLinkParams;
import com.google.common.base.Preconditions;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public abstract class BaseLinkAttachment {
    public AttachmentCallback callback;
    public boolean ready;
    public ComponentContext componentSpec;
    public LithoView view;

    /**
     * Throws IllegalStateException while ready is false, and NullPointerException through
     * checkNotNull if view or componentSpec is unset, so callers must set all three first.
     */
    public final void refreshView() {
        if (!this.ready) {
            throw new IllegalStateException(StringConstants5.get(338));
        }
        LithoView lithoView = this.view;
        Preconditions.checkNotNull(lithoView);
        ComponentContext componentContext = this.componentSpec;
        Preconditions.checkNotNull(componentContext);
        lithoView.setComponent(buildComponent(componentContext));
    }

    /**
     * Casts this to LinkAttachment, so any other subclass fails here with ClassCastException; the
     * cast gives access to the model holder, the fetcher and the fetch-failed flag.
     */
    private final Component buildComponent(ComponentContext componentContext) {
        LinkAttachment attachment = (LinkAttachment) this;
        boolean isFetching = false;
        BizComposerLinkParams linkParams = attachment.mComposerModelHolder.model.linkParams;
        Preconditions.checkNotNull(linkParams);
        // Only a link with no preview yet needs work: no URL marks the fetch failed, a URL with no
        // earlier failure starts a query, and an earlier failure leaves isFetching false so the
        // query is not retried.
        if (linkParams.storyAttachment == null) {
            if (linkParams.linkUrl == null) {
                attachment.mFetchFailed = true;
                isFetching = false;
            } else if (!attachment.mFetchFailed) {
                LinkPreviewFetcher linkFetcher = attachment.mFetcher;
                FetchCallback6 fetchListener = attachment.mFetchCallback;
                ComposerService composerService = linkFetcher.mComposerService;
                BizComposerLinkParams currentLinkParams = composerService.model.linkParams;
                // isFetching is true even when the service's own params have no URL and no query
                // starts, so the component shows loading in that case as well.
                isFetching = true;
                if (!(currentLinkParams == null || currentLinkParams.linkUrl == null)) {
                    GQLCallInputCInputShape0S0000000 callInput = new GQLCallInputCInputShape0S0000000(159);
                    callInput.setStringField(composerService.model.pageData.viewerContext.mUserId, 26);
                    callInput.setStringField(currentLinkParams.linkUrl, 160);
                    // The task reports to fetchListener in the background, so its result arrives
                    // after this method has already returned a loading component.
                    GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(120);
                    query.putInputArgument(callInput, 11);
                    ((BackgroundTaskManager) ServiceLocator.get(0, 41280, linkFetcher.mInjector)).startTask(StringConstants5.get(781), new LinkPreviewQueryTask(linkFetcher, query), fetchListener);
                }
            } else {
                isFetching = false;
            }
        }
        LinkAttachmentComponent linkComponent = new LinkAttachmentComponent();
        Component c = componentContext.componentScope;
        if (c != null) {
            ((Component) linkComponent).ownerGlobalKey = c.globalKey;
        }
        linkComponent.isLoading = isFetching;
        linkComponent.onRemoveClick = attachment.mRemoveLinkRunnable;
        LinkPreviewComponent builder = null;
        // linkParams is re-read from the model; the preview is built only when nothing is loading
        // and a story attachment is present.
        if (!isFetching && (linkParams = attachment.mComposerModelHolder.model.linkParams) != null && linkParams.storyAttachment != null) {
            LinkPreviewComponent builder2 = new LinkPreviewComponent(componentContext.androidContext);
            c = componentContext.componentScope;
            if (c != null) {
                ((Component) builder2).ownerGlobalKey = c.globalKey;
            }
            // An attachment whose fetch was marked failed still shows a preview that is already in
            // the model, but disabled.
            builder2.enabled = !attachment.mFetchFailed;
            builder2.storyAttachment = attachment.mComposerModelHolder.model.linkParams.storyAttachment;
            builder = builder2;
        }
        // The preview is copied before it is handed to the outer component; with no preview the
        // field is null.
        linkComponent.preview = builder == null ? null : ((Component) builder).copy();
        return linkComponent;
    }
}
