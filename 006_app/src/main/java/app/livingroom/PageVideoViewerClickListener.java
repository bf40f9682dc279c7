/*
 * Handles a tap on a page video shown to a viewer, using the same three routes as
 * PageVideoClickListener but taking its services from a PageVideoItemHolder. It first logs a
 * page-video event when the nested id is present. It then tries the player launcher when the
 * gatekeeper from the injector passes. If that fails and the config flag is off, it opens the
 * deprecated fullscreen activity with the video and the holder's viewer context as extras.
 * Otherwise it dispatches the newer activity by video id.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

import com.facebook.graphservice.modelutil.GSTModel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.video.activity.DeprecatedFullscreenVideoPlayerActivity;
import com.facebook.video.activity.FullscreenVideoPlayerActivity;
import com.google.common.collect.ImmutableList;

public final class PageVideoViewerClickListener implements View.OnClickListener {

    public final PageVideoItemHolder itemHolder;
    public final GSTModel videoModel;

    public PageVideoViewerClickListener(final PageVideoItemHolder itemHolder, final GSTModel videoModel) {
        this.itemHolder = itemHolder;
        this.videoModel = videoModel;
    }

    @Override
    public final void onClick(final View view) {
        // Logging needs the whole nested chain down to the id string; if any link is missing,
        // logging is skipped but the video still opens.
        if (this.videoModel != null) {
            final GSTModel playableUrls = this.videoModel.getNested(283);
            if (playableUrls != null) {
                final ImmutableList playableUrlsItems = playableUrls.getList(39);
                if (playableUrlsItems != null && !playableUrlsItems.isEmpty() && playableUrlsItems.get(0) != null) {
                    if (((GSTModel) playableUrlsItems.get(0)).getNested(787) != null && ((GSTModel) playableUrlsItems.get(0)).getNested(787).getNested(1018) != null) {
                        if (((GSTModel) playableUrlsItems.get(0)).getNested(787).getNested(1018).getString(231) != null) {
                            // The id string is parsed as a decimal long, and a non-numeric value
                            // throws before any player opens.
                            final Long nodeIdPlaylist = Long.valueOf(((GSTModel) playableUrlsItems.get(0)).getNested(787).getNested(1018).getString(231));
                            final int n = 1;
                            final LoggerBinding pagesLoggerHelper = (LoggerBinding) ServiceLocator.getService(n, 17173, this.itemHolder.injector);
                            final Long value = nodeIdPlaylist;
                            final GraphQLPagesLoggerEventTargetEnum page_VIDEO = GraphQLPagesLoggerEventTargetEnum.PAGE_VIDEO;
                            final String pages__video_tab = "pages__video_tab";
                            pagesLoggerHelper.logEvent(value, VisibilityState2.ITEM, page_VIDEO, pages__video_tab, null, null);
                        }
                    }
                }
            }
        }
        // Unlike PageVideoClickListener, this fetches the gatekeeper store from the holder's
        // injector on every click instead of reading a field.
        final GatekeeperStore2 feEventSample = (GatekeeperStore2) ServiceLocator.getService(0, 49377, this.itemHolder.injector);
        // Both zeros feed the launcher: one as its numeric argument, the other, compared with 0,
        // as a false flag. The numeric one also fills the last two createIntent arguments.
        final byte availabilityStatus = 0, default_VALUE = 0;
        if (feEventSample.getBoolean(336, false)) {
            final FullscreenVideoPlayerLauncher intentLauncher = this.itemHolder.intentLauncher;
            final GSTModel video = this.videoModel;
            final Context context = this.itemHolder.getContext();
            final PlayerOrigin page_VIDEO_VIEWER = PlayerOrigin.PAGE_VIDEO_VIEWER;
            // A non-null player means the launcher took over, so the click ends here; null falls
            // through to the activity routes.
            if (intentLauncher.createVideoPlayer(TreeModelCasts.asVideo(video), context, default_VALUE, availabilityStatus != 0, page_VIDEO_VIEWER, null) != null) {
                return;
            }
        }
        if (!((MobileConfigReader) this.itemHolder.videoAnalytics).isEnabled(284150744878758L)) {
            final FullscreenVideoPlayerLauncher intentLauncher2 = this.itemHolder.intentLauncher;
            final Context context2 = this.itemHolder.getContext();
            final PlayerOrigin page_VIDEO_VIEWER2 = PlayerOrigin.PAGE_VIDEO_VIEWER;
            // The holder's current viewer context is sent under the overridden-viewer-context key,
            // an extra PageVideoClickListener doesn't send.
            final ViewerContext viewerContext = (ViewerContext) this.itemHolder.viewerContextProvider.get();
            final GraphQLVideo graphQLVideo = TreeModelCasts.asVideo(this.videoModel);
            final Intent video_PLAYER_INTENT = DeprecatedFullscreenVideoPlayerActivity.newIntent(context2, page_VIDEO_VIEWER2);
            BundleUtil.putExtra(video_PLAYER_INTENT, "video_graphql_object", graphQLVideo);
            video_PLAYER_INTENT.putExtra("video_player_allow_looping", false);
            video_PLAYER_INTENT.putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", viewerContext);
            FullscreenVideoPlayerLauncher.launchFullscreen(intentLauncher2, context2, video_PLAYER_INTENT);
            return;
        }
        // Reached only when the config flag is on; the newer activity is given only the video id
        // and is dispatched through the app launcher.
        final GraphQLVideo graphQLVideo2 = TreeModelCasts.asVideo(this.videoModel);
        final Intent video_PLAYER_INTENT2 = FullscreenVideoPlayerActivity.createIntent(this.itemHolder.getContext(), graphQLVideo2.getVideoId(), PlayerOrigin.PAGE_VIDEO, PlayerType.PAGE, "PAGE", default_VALUE, default_VALUE);
        ((SecureContextHelper) AppServices.get().getLauncher()).dispatch(video_PLAYER_INTENT2, this.itemHolder.getContext());
    }
}
