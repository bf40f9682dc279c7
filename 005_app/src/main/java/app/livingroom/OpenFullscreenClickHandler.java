/*
 * Click function that opens the fullscreen video activity for the video shown in
 * PageEventCalendarVideoView. It builds an intent for the view's stored player origin and attaches
 * a story model built from the params' video id and data-source URI. It then starts the intent
 * through the view's SecureContextHelper and always returns null.
 */
package app.livingroom;

import android.content.Intent;

import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.video.activity.DeprecatedFullscreenVideoPlayerActivity;
import com.facebook.video.engine.api.VideoDataSource;
import com.google.common.base.Function;

public final class OpenFullscreenClickHandler implements Function {
    public final PageEventCalendarVideoView view;

    public OpenFullscreenClickHandler(PageEventCalendarVideoView view) {
        this.view = view;
    }

    @Override
    public final Object apply(Object input) {
        // The input must be RichVideoPlayerParams; any other type throws ClassCastException.
        RichVideoPlayerParams richVideoPlayerParams = (RichVideoPlayerParams) input;
        Intent intent = DeprecatedFullscreenVideoPlayerActivity.newIntent(view.getContext(), view.playerOrigin);
        VideoDataSource videoDataSource = richVideoPlayerParams.videoParams.dataSource;
        String extraKey = StringPool.get(36);
        GQLTypeModelMBuilderShape0S0000000 storyBuilder = new GQLTypeModelMBuilderShape0S0000000(887280024, null);
        storyBuilder.A2W(richVideoPlayerParams.videoParams.videoId, 130);
        // The same data-source URI string fills two builder slots, 200 and 201.
        storyBuilder.A2W(videoDataSource.A03.toString(), 200);
        storyBuilder.A2W(videoDataSource.A03.toString(), 201);
        IntentExtras.put(intent, extraKey, storyBuilder.build());
        PageEventCalendarVideoView videoView = view;
        videoView.secureContextHelper.startFacebookActivity(intent, videoView.getContext());
        return null;
    }
}
