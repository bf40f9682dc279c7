package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.facebook.ipc.inspiration.config.InspirationStartReason;

/**
 * Builds the camera configuration for a story posted to another profile's bucket: a friend picked
 * in the share sheet, or a page the viewer posts as.
 */
public final class SharesheetLauncher {
    public final ScopeSnapshot scope;

    public SharesheetLauncher(InjectorContext injector) {
        this.scope = new ScopeSnapshot(6, injector);
    }

    private ComposerConfigurationBuilder newBuilder(String ownerId, InspirationStartReason startReason) {
        ComposerConfigurationBuilder builder = InspirationConfiguration.newBuilder(((InspirationLaunchHelper) ServiceLocator.getService(18116, this.scope)).getBaseConfig(ComposerLaunchAction2.PUBLISH));
        builder.setStartReason(startReason);
        builder.storyBucketOwnerId = ownerId;
        return builder;
    }

    /** Hands the callback the configuration for a story to the share-sheet target's bucket. */
    public final void launchFromSharesheet(String targetId, String targetName, String actorId, String profileUri, InspirationStartReason startReason, ResultCallback6 callback) {
        if (targetId == null) {
            callback.onFailure(new IllegalArgumentException("No share target"));
            return;
        }
        callback.onSuccess(ComposerConfigFactory.create(newBuilder(targetId, startReason).build()).build());
    }

    /** The configuration of a story posted as the page, with the page's viewer context. */
    public final ComposerConfiguration buildPageStoryConfiguration(String pageId, String pageName, String profileUri, InspirationStartReason startReason, ViewerContext viewerContext, boolean contributionStickerEnabled) {
        ComposerConfigurationBuilder builder = newBuilder(pageId, startReason);
        builder.bucketType = contributionStickerEnabled ? 1 : 0;
        return ComposerConfigFactory.create(builder.build()).build();
    }
}
