/*
 * Click listener that pulls a feed unit out of video player params and opens the share sheet for
 * it. It attaches analytics that mark the surface as "pmv_plugin" with an undirected target.
 */
package app.livingroom;

import android.view.View;

import com.facebook.ipc.composer.model.NewsFeedShareAnalyticsData;

public final class ShareClickListener4 implements View.OnClickListener {
    public final PremiumMusicVideoPlugin shareHelper;
    public final RichVideoPlayerParams storyProvider;

    public ShareClickListener4(PremiumMusicVideoPlugin shareHelper, RichVideoPlayerParams storyProvider) {
        this.shareHelper = shareHelper;
        this.storyProvider = storyProvider;
    }

    @Override
    public final void onClick(View view) {
        FeedProps prop = FeedUnitExtractor.extract(this.storyProvider);
        // A missing feed unit or share URL turns the click into a no-op. Unlike
        // ShareButtonListener, no share event is logged here.
        if (prop != null && StoryUtil.getShareUrl(prop) != null) {
            ActionDispatcher shareController = (ActionDispatcher) ServiceLocator.getInstance(0, 10277, this.shareHelper.injector);
            ShareAnalyticsBuilder analyticsBuilder = new ShareAnalyticsBuilder();
            // These two values are the only analytics fields filled in. They are wrapped into
            // NewsFeedShareAnalyticsData for the share sheet.
            analyticsBuilder.surface = "pmv_plugin";
            analyticsBuilder.shareTargetType = ComposerTargetType.UNDIRECTED;
            shareController.openShareSheet(prop, view, FeedSurfaceProvider.INSTANCE, new NewsFeedShareAnalyticsData(analyticsBuilder));
        }
    }
}
