/*
 * Handles a tap on a page video row. It first logs a page-video event when the model carries an id
 * deep in its nested data, then opens the video by one of three routes. If the gatekeeper passes
 * and the launcher builds a player, that route wins. Otherwise, when the config flag is off, the
 * deprecated fullscreen activity is launched with the video object as an extra. Only when that
 * flag is on does it dispatch the newer fullscreen activity, keyed by video id. Its injector,
 * launcher, gatekeepers and config reader all come from the item view that created it.
 */
package app.livingroom;

import com.facebook.content.SecureContextHelper;

import com.facebook.graphservice.modelutil.GSTModel;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.video.activity.DeprecatedFullscreenVideoPlayerActivity;
import com.facebook.video.activity.FullscreenVideoPlayerActivity;
import com.google.common.collect.ImmutableList;

/**
 * Logs the tap on a page video and opens it in a fullscreen player.
 */
public final class PageVideoClickListener implements View.OnClickListener {

    public final PageVideoItemView itemView;
    public final GSTModel videoModel;

    public PageVideoClickListener(final PageVideoItemView itemView, final GSTModel videoModel) {
        this.itemView = itemView;
        this.videoModel = videoModel;
    }

    @Override
    public final void onClick(final View view) {
        // Logging is skipped unless every link in the nested chain is present, and a skipped log
        // doesn't stop the video from opening.
        if (this.videoModel != null) {
            final GSTModel playableUrls = this.videoModel.getNested(283);
            if (playableUrls != null) {
                final ImmutableList playableDetails = playableUrls.getList(39);
                if (playableDetails != null && !playableDetails.isEmpty()) {
                    if (playableDetails.get(0) != null) {
                        if (((GSTModel) playableDetails.get(0)).getNested(787) != null && ((GSTModel) playableDetails.get(0)).getNested(787).getNested(1018) != null) {
                            if (((GSTModel) playableDetails.get(0)).getNested(787).getNested(1018).getString(231) != null) {
                                // The id is stored as a string and parsed as a decimal long; a
                                // non-numeric value throws here, before any player opens.
                                final Long value = Long.valueOf(((GSTModel) playableDetails.get(0)).getNested(787).getNested(1018).getString(231));
                                final LoggerBinding pagesLoggerHelper = (LoggerBinding) ServiceLocator.getService(2, 17173, this.itemView.injector);
                                final Long value2 = value;
                                final GraphQLPagesLoggerEventTargetEnum pageVideo = GraphQLPagesLoggerEventTargetEnum.PAGE_VIDEO;
                                final String pages__video_tab = "pages__video_tab";
                                pagesLoggerHelper.logEvent(value2, VisibilityState2.ITEM, pageVideo, pages__video_tab, null, null);
                            }
                        }
                    }
                }
            }
        }
        // A non-null result from createVideoPlayer means the launcher handled the video, so the
        // other routes are skipped; a null result falls through to them.
        if (this.itemView.gatekeepers.getBoolean(336, false)) {
            final FullscreenVideoPlayerLauncher intentLauncher = this.itemView.intentLauncher;
            final GSTModel video = this.videoModel;
            final Context context = this.itemView.getContext();
            final PlayerOrigin page_VIDEO = PlayerOrigin.PAGE_VIDEO;
            final int n = 0, n2 = 0;
            if (intentLauncher.createVideoPlayer(TreeModelCasts.asVideo(video), context, n, n2 != 0, page_VIDEO, null) != null) {
                return;
            }
        }
        // With this config flag off, the deprecated activity gets the whole video object and
        // looping is turned off.
        if (!((MobileConfigReader) this.itemView.videoAnalytics).isEnabled(284150744878758L)) {
            final FullscreenVideoPlayerLauncher intentLauncher2 = this.itemView.intentLauncher;
            final GSTModel video2 = this.videoModel;
            final Context context2 = this.itemView.getContext();
            final PlayerOrigin page_VIDEO2 = PlayerOrigin.PAGE_VIDEO;
            final GraphQLVideo graphQLVideo = TreeModelCasts.asVideo(video2);
            final Intent video_PLAYER_INTENT = DeprecatedFullscreenVideoPlayerActivity.newIntent(context2, page_VIDEO2);
            BundleUtil.putExtra(video_PLAYER_INTENT, "video_graphql_object", graphQLVideo);
            video_PLAYER_INTENT.putExtra("video_player_allow_looping", false);
            FullscreenVideoPlayerLauncher.launchFullscreen(intentLauncher2, context2, video_PLAYER_INTENT);
            return;
        }
        // Reached only when the config flag is on; the newer activity is given only the video id
        // and is dispatched through the app launcher.
        final GraphQLVideo graphQLVideo2 = TreeModelCasts.asVideo(this.videoModel);
        final Intent video_PLAYER_INTENT2 = FullscreenVideoPlayerActivity.createIntent(this.itemView.getContext(), graphQLVideo2.getVideoId(), PlayerOrigin.PAGE_VIDEO, PlayerType.PAGE, "PAGE", 0, 0);
        ((SecureContextHelper) AppServices.get().getLauncher()).dispatch(video_PLAYER_INTENT2, this.itemView.getContext());
    }
}
