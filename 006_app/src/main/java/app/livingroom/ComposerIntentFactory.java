package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.composer.system.systemimpl.ComposerSystemDataImpl;
import com.facebook.ipc.composer.model.ComposerCallToAction;
import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerPostToInstagramData;
import com.facebook.ipc.composer.model.ComposerTargetData;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the configurations and intents of the page composer: a post as the page, a new review of
 * it, or an edit of the viewer's review.
 */
public final class ComposerIntentFactory {
    public final InjectorLike injector;
    /** The page target the next buildIntent posts to; set before buildIntent is called. */
    public ComposerPageTargetData composerConfig;
    public boolean photosEnabled = true;

    public ComposerIntentFactory(InjectorLike injector) {
        this.injector = injector;
    }

    /** A composer aimed at the page; launchSource names the surface that opened it. */
    public final ComposerConfigBuilder createBuilder(long pageId, String pageName, String pageProfilePicUrl, String launchSource, int initialRating) {
        ComposerConfigBuilder builder = new ComposerConfigBuilder();
        builder.setLaunchLoggingParams(new ComposerLaunchLoggingParams(ComposerEntryPoint.PAGE_FEED, ComposerEntryPoint.PAGE_FEED, launchSource));
        builder.setTargetData(ComposerTargetData.create(pageId, ComposerTargetType.PAGE).build());
        ComposerPageTargetDataBuilder page = new ComposerPageTargetDataBuilder();
        page.setPageId(String.valueOf(pageId));
        page.setPageName(pageName);
        page.setPageProfilePicture(pageProfilePicUrl);
        page.photosEnabled = this.photosEnabled;
        page.canPostReview = true;
        builder.pageTargetData = page.build();
        builder.pluginConfig = ReviewComposerPluginConfigHolder.reviewPluginConfig;
        return builder;
    }

    /** The same composer, opened on the viewer's review of the page to edit it. */
    public final ComposerConfigBuilder createReviewBuilder(String pageName, String storyId, String storyText, long pageId, String storyType, String launchSource, String pageProfilePicUrl) {
        ComposerConfigBuilder builder = createBuilder(pageId, pageName, pageProfilePicUrl, launchSource, 0);
        Map review = new HashMap();
        review.put("story_id", storyId);
        review.put("text", storyText);
        review.put("type", storyType);
        builder.storyModel = review;
        builder.isEditable = true;
        return builder;
    }

    /**
     * The composer a page admin posts from as the page: aimed at the page, with composerConfig as
     * its page target data, made to carry the page's call to action when it has one, and logged
     * under entryPointName.
     */
    public final ComposerConfigBuilder createAdminComposerConfig(long pageId, String pageName, String pageProfilePicUrl, ViewerContext viewerContext, boolean viewerIsAdmin, boolean canCreateAds, ComposerCallToAction callToAction, boolean hasCapabilities, ComposerPostToInstagramData postToInstagramData, String entryPointName) {
        ComposerConfigBuilder builder = new ComposerConfigBuilder();
        builder.setLaunchLoggingParams(new ComposerLaunchLoggingParams(ComposerEntryPoint.PAGE_FEED, ComposerEntryPoint.PAGE_FEED, "pages_admin_composer"));
        builder.setTargetData(ComposerTargetData.create(pageId, ComposerTargetType.PAGE).build());
        ComposerPageTargetDataBuilder page = this.composerConfig == null ? new ComposerPageTargetDataBuilder() : ComposerPageTargetData.A01(this.composerConfig);
        page.setPageId(String.valueOf(pageId));
        page.setPageName(pageName);
        page.setPageProfilePicture(pageProfilePicUrl);
        page.isViewerAdmin = viewerIsAdmin;
        if (callToAction != null) {
            page.callToAction = callToAction;
        }
        builder.pageTargetData = page.build();
        builder.entryPointName = entryPointName;
        return builder;
    }

    /** The intent that opens the composer posting to composerConfig's page as viewerContext. */
    public final Intent buildIntent(long pageId, String pageName, String pageUrl, ViewerContext viewerContext, boolean canPost, boolean canCreateAds) {
        ComposerConfigBuilder builder = new ComposerConfigBuilder();
        builder.setLaunchLoggingParams(new ComposerLaunchLoggingParams(ComposerEntryPoint.PAGE_FEED, ComposerEntryPoint.PAGE_FEED, "pages_admin_panel"));
        builder.setTargetData(ComposerTargetData.create(pageId, ComposerTargetType.PAGE).build());
        builder.pageTargetData = this.composerConfig;
        builder.fromPageShare = true;
        ComposerSystemDataImpl systemData = ((ComposerSystemDataBuilder) ServiceLocator.getService(2, 49347, this.injector)).buildSystemData(builder.build(), null);
        Context context = ContextProvider.getAppContext(this.injector);
        Intent intent = ComposerLauncher.buildComposerIntent(systemData, context);
        intent.putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", viewerContext);
        intent.putExtra("page_name", pageName);
        intent.putExtra("page_url", pageUrl);
        intent.putExtra("can_post", canPost);
        intent.putExtra("can_create_ads", canCreateAds);
        return intent;
    }
}
