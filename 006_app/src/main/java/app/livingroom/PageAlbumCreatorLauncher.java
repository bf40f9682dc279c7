/*
 * Starts the album creator acting as a page. The page model comes from the component's props,
 * either directly or through a link reference, and one of its string fields serves as the page id.
 * If the current viewer is a user, a page context is built from the stored page entry's username
 * and the user's session credentials, installed in the viewer context manager, and then read back.
 * The activity starts only when a page context is available.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.photos.albumcreator.launch.AlbumCreatorInput;
import com.google.common.base.Optional;

public final class PageAlbumCreatorLauncher extends ScopedComponent {
    /**
     * Scope passed to the service locator to resolve the album creator intent factory at launch
     * time.
     */
    private ScopeSnapshot albumCreatorScope;
    public final ViewerContext viewerContext;
    public final ViewerContextProvider2 viewerContextManager;
    public PageDataStore pageDataStore;
    private final ComponentProps2 fetcher;

    public PageAlbumCreatorLauncher(InjectorContext injector, ComponentProps2 fetcher, TemplateContext templateContext) {
        super(fetcher, templateContext);
        this.albumCreatorScope = new ScopeSnapshot(1, injector);
        this.viewerContext = ViewerContextProvider.getInstance(injector);
        this.viewerContextManager = ProviderFactory3.create(injector);
        this.pageDataStore = PageDataStore.getInstance(injector);
        this.fetcher = fetcher;
    }

    public final void launchAlbumCreator(TemplateContext templateContext) {
        GSTModelShape1S0000000 pageModel;
        // The prop may arrive wrapped in a HasLinkRef, and then the model is its link target; a
        // null prop leaves no page model.
        Object feedProp = this.fetcher.getRawProp(35, templateContext);
        if (feedProp instanceof HasLinkRef) {
            HasLinkRef fragmentModel = (HasLinkRef) feedProp;
            pageModel = (GSTModelShape1S0000000) fragmentModel.getLinkRef();
        } else if (feedProp != null) {
            pageModel = (GSTModelShape1S0000000) feedProp;
        } else {
            pageModel = null;
        }
        // With no page model the page id is null, and it is still passed to the page store lookup.
        String pageProfileId = pageModel == null ? null : pageModel.getString(231);
        ViewerContext viewerContext = this.viewerContext;
        // An existing page context is used as it is; only a user context goes through the swap
        // below.
        boolean isPageViewer = viewerContext.mIsPageContext;
        if (!isPageViewer) {
            PageDataEntry pageDataEntry = this.pageDataStore.get(pageProfileId);
            if (pageDataEntry != null) {
                Optional optionalPageUserName = pageDataEntry.optionalUsername;
                if (optionalPageUserName.isPresent()) {
                    RequestContextBuilder requestContextBuilder = new RequestContextBuilder();
                    // The page context reuses the user's session cookies, key and secret, and
                    // changes only the id and username.
                    requestContextBuilder.isPageContext = true;
                    requestContextBuilder.sessionCookies = this.viewerContext.mSessionCookiesString;
                    requestContextBuilder.sessionKey = this.viewerContext.mSessionKey;
                    requestContextBuilder.sessionSecret = this.viewerContext.mSessionSecret;
                    requestContextBuilder.userId = pageProfileId;
                    requestContextBuilder.username = (String) optionalPageUserName.get();
                    ViewerContextProvider2 viewerContextProvider2 = this.viewerContextManager;
                    viewerContextProvider2.setPageContext(requestContextBuilder.build());
                }
            }
            // The context is read back rather than taken from the builder, so a page context
            // stored earlier still applies when this call found no username; a non-page context
            // becomes null and nothing launches.
            ViewerContext pageViewerContext = this.viewerContextManager.getPageContext();
            boolean isPageViewer2 = pageViewerContext != null && pageViewerContext.mIsPageContext;
            if (!isPageViewer2) {
                pageViewerContext = null;
            }
            viewerContext = pageViewerContext;
        }
        if (viewerContext != null) {
            AlbumCreatorIntentFactory albumCreatorIntentFactory = (AlbumCreatorIntentFactory) ServiceLocator.getService(0, 8698, this.albumCreatorScope);
            AlbumCreatorInputBuilder albumCreatorInputBuilder = AlbumCreatorInput.A00(VisibilityState2.PHOTO);
            albumCreatorInputBuilder.setOwner(viewerContext);
            Long valueOf = Long.valueOf(viewerContext.mUserId);
            ComposerTargetType composerTargetType = ComposerTargetType.USER;
            // The acting context's id and username become the composer target.
            ComposerTargetDataBuilder composerTargetDataBuilder = ComposerTargetData.create(valueOf, composerTargetType);
            ComposerTargetDataBuilder composerTargetDataBuilder2 = composerTargetDataBuilder;
            composerTargetDataBuilder2.setName(viewerContext.mUsername);
            albumCreatorInputBuilder.setTargetData(composerTargetDataBuilder.build());
            AlbumCreatorInput albumCreatorInput = new AlbumCreatorInput(albumCreatorInputBuilder);
            Intent createIntent = albumCreatorIntentFactory.createIntent();
            IntentLauncher.startActivity(createIntent, templateContext.androidContext);
        }
    }
}
