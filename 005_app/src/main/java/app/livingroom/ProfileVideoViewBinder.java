package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLObjectionableContentCategory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.photos.creativeediting.model.VideoTrimParams;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableList;

/**
 * Binds a profile video model to a ProfileVideoView. One static call resets the player, builds the
 * data source and player params from the model, adds trim, aspect ratio and optional rating
 * extras, wires the cover listener and click listener, and then either pauses or starts playback
 * depending on the content and the origin. It ends by turning off full screen on the hosting
 * screen, if there is one.
 */
public final class ProfileVideoViewBinder implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.timeline.profilevideo.playback.ProfileVideoViewBinder";

    public static final CallerContext callerContext = CallerContext.A05(ProfileVideoViewBinder.class);

    /**
     * Order matters: reset comes first so old params and plugins do not carry over, and setParams
     * must come before the pause or play calls so they act on the new video. Flag z allows the
     * secondary URI, z2 enables the inline sound toggle plugin, and z3 adds the mature-content
     * rating extras.
     */
    public static void bindProfileVideo(
            ProfileVideoView profileVideoView,
            Object profileVideo,
            CoverViewListener coverViewListener,
            View.OnClickListener onClickListener,
            VideoCreativeEditingData videoCreativeEditingData,
            boolean z,
            boolean z2,
            PlayerOrigin playerOrigin,
            DummyValue dummyValue,
            boolean z3) {
        ((RichVideoPlayer) profileVideoView).reset();
        // Only the SPHERICAL_360 origin marks the params as spherical.
        boolean isSpherical360Origin = playerOrigin == PlayerOrigin.SPHERICAL_360;

        String string = GSTModelShape1S0000000.A3b((TreeModel) profileVideo, -1492054369, 371, 127006864);

        VideoDataSourceBuilder videoDataSourceBuilder = new VideoDataSourceBuilder();
        String string2 = GSTModelShape1S0000000.A3b((TreeModel) profileVideo, -1492054369, 370, 127006864);
        Uri uri = null;
        videoDataSourceBuilder.primaryUri = UriParser.parse(string2);
        // The secondary URI is set only when z is true and the model has that string; otherwise it
        // stays null.
        if (z && string != null) {
            uri = Uri.parse(string);
        }
        videoDataSourceBuilder.secondaryUri = uri;
        videoDataSourceBuilder.sourceType = 0;
        // Mirrors horizontally only when editing data exists and its A0J flag is set.
        videoDataSourceBuilder.mirrorMode = (videoCreativeEditingData != null && videoCreativeEditingData.A0J) ? VideoMirrorMode.MIRROR_HORIZONTALLY : VideoMirrorMode.NONE;
        VideoDataSource videoSource = videoDataSourceBuilder.build();

        VideoPlayerParamsBuilder videoPlayerParamsBuilder = new VideoPlayerParamsBuilder();
        videoPlayerParamsBuilder.dataSource = videoSource;
        videoPlayerParamsBuilder.playerOrigin = GSTModelShape1S0000000.A2i((TreeModel) profileVideo);
        videoPlayerParamsBuilder.isProfileVideo = true;
        videoPlayerParamsBuilder.isSpherical = isSpherical360Origin;
        VideoPlayerParams videoPlayerParams = videoPlayerParamsBuilder.buildParams();

        // Defaults of 0 and -1 are used when there is no editing data or its trim params fail
        // validation.
        int start = 0;
        int end = -1;
        if (videoCreativeEditingData != null) {
            VideoTrimParams trimParams = videoCreativeEditingData.A06;
            if (TrimParamsValidator.isValid(trimParams)) {
                start = trimParams.A01;
                end = trimParams.A00;
            }
        }

        CoverPlayerConfigBuilder coverPlayerConfigBuilder = new CoverPlayerConfigBuilder();
        coverPlayerConfigBuilder.videoPlayerParams = videoPlayerParams;
        coverPlayerConfigBuilder.putExtra("TrimStartPosition", start);
        coverPlayerConfigBuilder.putExtra("TrimEndPosition", end);

        double width = GSTModelShape1S0000000.A0M((TreeModel) profileVideo, -1492054369, 157, 127006864);
        double height = GSTModelShape1S0000000.A0M((TreeModel) profileVideo, -1492054369, 53, 127006864);
        // The aspect ratio is a double division, so for example 1080 by 1920 gives 0.5625; a zero
        // height gives infinity or NaN rather than throwing.
        coverPlayerConfigBuilder.aspectRatio = width / height;
        coverPlayerConfigBuilder.dummyValue = dummyValue;
        coverPlayerConfigBuilder.callerContext = callerContext;

        RichVideoPlayerParams richVideoPlayerParams;
        if (z3) {
            // The rating text extra is added only when the text is non-null and non-empty; the
            // integer rating is always added when z3 is set.
            coverPlayerConfigBuilder.putExtra("MatureContentRatingIntKey", GSTModelShape1S0000000.A0M((TreeModel) profileVideo, -1492054369, 45, 127006864));
            String ratingText = GSTModelShape1S0000000.A3b((TreeModel) profileVideo, -1492054369, 180, 127006864);
            if (ratingText == null || ratingText.isEmpty()) {
                richVideoPlayerParams = coverPlayerConfigBuilder.build();
            } else {
                coverPlayerConfigBuilder.putExtra("MatureContentRatingTextKey", ratingText);
                richVideoPlayerParams = coverPlayerConfigBuilder.build();
            }
        } else {
            richVideoPlayerParams = coverPlayerConfigBuilder.build();
        }

        profileVideoView.setOnClickListener(onClickListener);
        // setCoverView reports hidden and then syncs with the player's current state before the
        // new params are applied.
        profileVideoView.coverViewPlugin.setCoverView(coverViewListener);
        profileVideoView.setInlineSoundTogglePluginEnabled(z2);
        ((RichVideoPlayer) profileVideoView).setPlayerOrigin(playerOrigin);
        ((RichVideoPlayer) profileVideoView).setParams(richVideoPlayerParams);

        boolean isObjectionableContent = false;
        // The content counts as objectionable only when its first listed category is A03; a null
        // model, a missing info object or an empty list leave it false.
        if (profileVideo != null) {
            if (!GSTModelShape1S0000000.A4J(profileVideo, 127006864)) {
                GSTModelShape1S0000000.A4J(profileVideo, -1492054369);
            }
            ObjectionableContentInfo contentModel = ((GSTModelShape1S0000000) profileVideo).getObjectionableContentInfo();
            if (contentModel != null) {
                ImmutableList objectionableCategories = contentModel.getEnumList(1296516636, GraphQLObjectionableContentCategory.A04);
                isObjectionableContent = objectionableCategories != null &&
                        !objectionableCategories.isEmpty() &&
                        objectionableCategories.get(0) == GraphQLObjectionableContentCategory.A03;
            }
        }

        // Objectionable content enables inline sound and pauses with the cover reason. Autoplay
        // records BY_AUTOPLAY as the original reason, plays, then plays again from the model's
        // position. Any other origin plays as player-initiated.
        if (isObjectionableContent) {
            profileVideoView.inlineSoundEnabled = true;
            ((RichVideoPlayer) profileVideoView).pause(PlayReason.BY_COVER_OBJECTIONABLE_CONTENT);
        } else if (playerOrigin == PlayerOrigin.AUTOPLAY) {
            ((RichVideoPlayer) profileVideoView).setOriginalPlayReason(PlayReason.BY_AUTOPLAY);
            ((RichVideoPlayer) profileVideoView).play(PlayReason.BY_AUTOPLAY);
            ((RichVideoPlayer) profileVideoView).play(PlayReason.BY_AUTOPLAY,
                    (int) GSTModelShape1S0000000.A0M((TreeModel) profileVideo, -1492054369, 151, 127006864));
        } else {
            ((RichVideoPlayer) profileVideoView).play(PlayReason.BY_PLAYER);
        }

        Context context = profileVideoView.getContext();
        FullScreenHost fullScreenHost = HostActivityResolver.resolve(context);
        // Full screen is turned off only when the context resolves to a host.
        if (fullScreenHost != null) {
            fullScreenHost.setFullScreenEnabled(false);
        }
    }
}
