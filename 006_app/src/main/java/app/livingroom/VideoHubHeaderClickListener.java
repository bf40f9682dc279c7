/*
 * When the video hub header is tapped, opens the page's URL, formatted with the page id, through
 * the fragment's helper. It then logs a header-tap analytics event for that page, tagged with the
 * public view and the playlist fragment as the navigation source.
 */
package app.livingroom;

import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;

public final class VideoHubHeaderClickListener implements View.OnClickListener {

    public final VideoPlaylistHost host;

    public VideoHubHeaderClickListener(VideoPlaylistHost videoPlaylistHost) {
        this.host = videoPlaylistHost;
    }

    @Override
    public final void onClick(View view) {
        VideoPlaylistPermalinkFragment videoPlaylistPermalinkFragment = this.host.fragment;
        videoPlaylistPermalinkFragment.fragmentHelper.openUri(videoPlaylistPermalinkFragment.getContext(), StringFormatUtil.formatStrLocaleSafe(StringResources2.PAGE_URL_FORMAT, Long.valueOf(this.host.fragment.pageId)));
        VideoPlaylistPermalinkFragment playlistFragment = this.host.fragment;
        PandoraAlbumsLogger pandoraAlbumsLogger = playlistFragment.pageSupplier;
        long pageId = playlistFragment.pageId;
        // The analytics logger comes from the albums logger's injector rather than the fragment's
        // own.
        AnalyticsLogger4 analyticsLogger = (AnalyticsLogger4) ServiceLocator.getInstance(0, 33633, pandoraAlbumsLogger.injector);
        AnalyticsEvent2 event = PandoraAlbumsLogger.createEvent(VideoHubAnalyticsEvents.EVENT_TAPPED_VIDEO_HUB_CARD_HEADER, "pages_public_view", pageId);
        event.addParam("navigation_source", "VideoPlaylistFragment");
        analyticsLogger.log(event);
    }
}
